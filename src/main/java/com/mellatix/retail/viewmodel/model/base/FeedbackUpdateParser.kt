/*
 * Typed response parser that turns the update call's reply into a Feedback.
 */
package com.mellatix.retail.viewmodel.model.base

import com.dramevex.library.net.parser.ResponseParser

class FeedbackUpdateParser : ResponseParser<Feedback>()
