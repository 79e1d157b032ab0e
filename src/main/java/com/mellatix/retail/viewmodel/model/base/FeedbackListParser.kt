/*
 * Typed response parser that turns the list call's reply into a paged ApiPagerResponse of
 * Feedback.
 */
package com.mellatix.retail.viewmodel.model.base

import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser

class FeedbackListParser : ResponseParser<ApiPagerResponse<Feedback>>()
