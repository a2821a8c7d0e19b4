/*
 * Adds nothing to BaseViewModel and keeps the implicit no-argument constructor that reflective
 * creation needs.
 */
package com.solneto.wordtovoice.ui;

import com.solneto.xbqcore.base.BaseViewModel;

public class MeViewModel extends BaseViewModel {
}
