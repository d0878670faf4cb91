package com.seldevia.operations;

public class DfFormatRecognizer implements IDfFormatRecognizer
{
}
