/*
 * Maps each navigation state constant to the lowercase string label exposed by getLabel.
 */
package com.bravirex.sdk_components.analytics.events.navigation;

public enum NavigationState {
  OPENED("opened"),
  REOPENED("started");

  public final String label;

  private NavigationState(String label) {
    this.label = label;
  }

  public final String getLabel() {
    return this.label;
  }
}
