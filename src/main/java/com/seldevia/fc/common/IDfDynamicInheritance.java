package com.seldevia.fc.common;

/**
 * Marks a business object class whose class hierarchy is assembled at run time (for example with
 * aspects).
 */
public interface IDfDynamicInheritance {
}
