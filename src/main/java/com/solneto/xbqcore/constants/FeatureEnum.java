/*
 * Feature ids; CommonNavigations takes one to open a product list.
 */
package com.solneto.xbqcore.constants;

public enum FeatureEnum {
    TEXT2VOICE
}
