/*
 * Typed response parser that turns the info call's reply into a Feedback.
 */
package com.mellatix.retail.viewmodel.model.base

import com.dramevex.library.net.parser.ResponseParser

class FeedbackInfoParser : ResponseParser<Feedback>()
