package com.bravirex.sdk_components.feature.document.dynamicinput.dto;

import android.os.Parcelable;

/**
 * Common shape for dynamic input items. Each subclass supplies its own id, its own copy and its
 * own rule for matching items.
 */
public abstract class BaseDynamicInputDto implements Parcelable {
  public abstract String getId();

  public abstract BaseDynamicInputDto copy();

  public abstract boolean isSameItem(BaseDynamicInputDto newItem);

  // Private: each subclass holds its own fields, and Kotlin reads these four through the getters
  // (a visible field would win over the getter and give these defaults instead).
  private String value;
  private final String label = "";
  private boolean required = false;
  private final Boolean dynamicInputRequired = false;

  public Boolean getDynamicInputRequired() {
    return dynamicInputRequired;
  }

  public String getLabel() {
    return label;
  }

  public boolean isRequired() {
    return required;
  }

  public String getValue() {
    return value;
  }
}
