/*
 * Typed response parser that turns the add call's reply into a Feedback.
 */
package com.mellatix.retail.viewmodel.model.base

import com.dramevex.library.net.parser.ResponseParser

class FeedbackAddParser : ResponseParser<Feedback>()
