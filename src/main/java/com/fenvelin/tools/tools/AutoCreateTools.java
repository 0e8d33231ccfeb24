/*
 * Declares an empty class with no fields, methods or behavior.
 */
package com.fenvelin.tools.tools;

public class AutoCreateTools {

}
