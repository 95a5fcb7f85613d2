/*
 * Empty ViewModel subclass, adding no state, that implements ViewModelMarker.
 */
package com.lormeria.bardeen.core.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import marker.ViewModelMarker;

public class BardeenViewModel extends ViewModel implements ViewModelMarker {
}
