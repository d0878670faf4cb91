/*
 * Assigns a fixed number to each token kind from 0 to 11 and to two named states. tokenImage gives
 * the printable form of each kind at the index equal to its number, so messages can show tokens by
 * kind.
 */
package com.seldevia.fc.client.search.impl.definition.expression.parser;

public interface ExpressionParserConstants {
    int EOF = 0;
    int SPACE = 1;
    int AND = 2;
    int OR = 3;
    int PARENTHESIS_START = 4;
    int PARENTHESIS_END = 5;
    int NOT = 6;
    int NEAR_START = 7;
    int WORD = 8;
    int PHRASE = 9;
    int NEAR_DISTANCE = 10;
    int NEAR_END = 11;
    int DEFAULT = 0;
    int NEAR_STATE = 1;
    String[] tokenImage = {"<EOF>", "<SPACE>", "\"and\"", "\"or\"", "\"(\"", "\")\"", "\"not\"", "\"near(\"", "<WORD>", "<PHRASE>", "<NEAR_DISTANCE>", "<NEAR_END>"};
}
