/*
 * Checks how CommandTokenizer splits a command at commas: how it trims, reads quoted tokens and
 * keeps empty fields, and the raw text it keeps for attributes.
 */
package com.seldevia.dmcl.impl;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

/**
 * The rules by which an API command is split into its arguments.
 */
public class CommandTokenizerTest {
    @Test
    public void aQuotedTokenKeepsCommasAndDoubledQuotesAndPlainTokensAreTrimmed() {
        // 'a,b''c'd keeps its comma, reads the doubled quote as one quote and joins d after the
        // closing quote; x'y keeps a quote that does not open the token.
        CommandTokenizer tokenizer = new CommandTokenizer("  get , 'a,b''c'd , x'y , ");
        assertEquals("get", tokenizer.nextToken());
        assertEquals("a,b'cd", tokenizer.nextToken());
        assertEquals("x'y", tokenizer.nextToken());
        // Past the trailing comma, and again past the end, nextToken answers empty strings.
        assertEquals("", tokenizer.nextToken());
        assertEquals("", tokenizer.nextToken());
    }

    @Test
    public void emptyFieldsKeepTheirPlacesAndAttributeTokensKeepTheirQuotes() {
        assertEquals(Arrays.asList("a", "", "b c", ""), new CommandTokenizer("a,, b c ,").getCommandWithEmptyTokens());
        CommandTokenizer tokenizer = new CommandTokenizer("'x',y");
        assertEquals("'x'", tokenizer.nextTokenForAttributes());
        assertEquals("y", tokenizer.getRemainingCommand());
    }
}
