/*
 * Declares no members and no supertype beyond Object.
 */
package com.seldevia.fc.bpm;

public class DfOrPredicateAspect
{
}
