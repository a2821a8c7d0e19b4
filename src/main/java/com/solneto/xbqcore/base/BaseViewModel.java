/*
 * An empty base that BaseActivity.create instantiates through its no-argument constructor.
 */
package com.solneto.xbqcore.base;

public class BaseViewModel {
}
