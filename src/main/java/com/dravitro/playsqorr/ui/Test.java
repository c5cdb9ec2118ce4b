/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package com.dravitro.playsqorr.ui;

public class Test {
}
