/*
 * Replaces the labels of dynamic input DTOs with localized labels fetched from the repository for
 * one language. On success, each input's id is looked up in the returned map, and an id that is
 * not in the map keeps its current label. Dropdown, edit-text and date inputs are rebuilt through
 * their copyDefault with the resolved label, image inputs pass through unchanged, and inputs of
 * any other type are dropped. On failure, the original list is returned untouched.
 */
package com.bravirex.sdk_components.feature.document.dynamicinput.domain.usecase

import com.bravirex.sdk_components.feature.document.dynamicinput.DynamicInputRepository
import com.bravirex.sdk_components.feature.document.dynamicinput.dto.BaseDynamicInputDto
import com.bravirex.sdk_components.feature.document.dynamicinput.dto.DynamicInputDateDTO
import com.bravirex.sdk_components.feature.document.dynamicinput.dto.DynamicInputDropdownDto
import com.bravirex.sdk_components.feature.document.dynamicinput.dto.DynamicInputEditTextDto
import com.bravirex.sdk_components.feature.document.dynamicinput.dto.DynamicInputImageDto
import api.ApiResult

internal class GetLocalizedLabelsUseCase(
    private val repo: DynamicInputRepository
) {

    suspend operator fun invoke(
        inputs: List<BaseDynamicInputDto>,
        language: String
    ): List<BaseDynamicInputDto> {
        val localizedLabelsResult = repo.getLocalizedLabels(language)
        val outputList = mutableListOf<BaseDynamicInputDto>()
        when (localizedLabelsResult) {
            is ApiResult.Success -> {
                inputs.forEach {
                    var output = it
                    // Example: with data {"name" to "Nombre"}, an input with id "name" gets
                    // "Nombre", while an input with id "dob" keeps its own label.
                    val label = localizedLabelsResult.data[output.id] ?: output.label
                    when (output) {
                        is DynamicInputDropdownDto -> {
                            // The label sits at a different argument position in each type's
                            // copyDefault call.
                            output = DynamicInputDropdownDto.copyDefault(output, null, null, null, label, null, false, null, 119, null)
                        }

                        is DynamicInputEditTextDto -> {
                            output = DynamicInputEditTextDto.copyDefault(output, null, null, null, null, label, false, null, 0, 239, null)
                        }

                        is DynamicInputDateDTO -> {
                            output = DynamicInputDateDTO.copyDefault(output, null, null, null, null, label, false, null, 111, null)
                        }

                        is DynamicInputImageDto -> {
                            //NO ACTIONS REQUIRED
                        }

                        else -> {
                            // Works as a continue, so unlisted types are left out and the result
                            // can be shorter than inputs; the order of the kept inputs is
                            // preserved.
                            return@forEach
                        }
                    }
                    outputList.add(output)
                }
                return outputList
            }

            is ApiResult.Failure -> {
                // Returns the caller's own list, with labels exactly as received.
                return inputs
            }
        }
    }
}
