/*
 * Parses the info reply into an LJAdvertising, inheriting all ResponseParser behaviour.
 */
package com.mellatix.retail.viewmodel.model.base

import com.dramevex.library.net.parser.ResponseParser

class LJAdvertisingInfoParser : ResponseParser<LJAdvertising>(){
}
