package com.seldevia.fc.bpm;

public interface IDfCompositePredicate
{
}
