package com.bravirex.sdk_components.analytics.events.verification

import com.bravirex.sdk_components.common.models.clean.Document

/**
 * One entry per required-document step: the ids of the documents that step accepts.
 */
fun mapRequiredDocuments(requiredDocuments: List<*>): List<String> =
    requiredDocuments.map { step -> (step as List<*>).joinToString(",") { (it as Document).id } }
