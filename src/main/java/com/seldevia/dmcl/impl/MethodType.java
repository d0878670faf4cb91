/*
 * Defines four int constants, GET, SET, EXEC and OTHER, valued 0 to 3.
 */
package com.seldevia.dmcl.impl;

class MethodType {
    public static final int GET = 0;
    public static final int SET = 1;
    public static final int EXEC = 2;
    public static final int OTHER = 3;
    
    MethodType() {
    }
}
