package com.bravirex.sdk_components.feature.document.adapter

import com.bravirex.sdk_components.common.models.clean.Document

/**
 * One document row: in the document choice (selected or not) and in the required-documents overview
 * (its number, and whether it is the first document of its step).
 */
data class DocumentItem(
    val document: Document,
    val isSelected: Boolean = false,
    val index: Int = 0,
    val canBeUploadedSeparately: Boolean = false
)
