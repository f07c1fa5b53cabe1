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

  public String value;
  public final String label = "";
  public boolean required = false;
  public final Boolean dynamicInputRequired = false;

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
