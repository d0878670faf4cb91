package com.seldevia.dmcl.impl;

import com.seldevia.fc.common.DfLogger;

import java.util.ArrayList;
import java.util.List;

/**
 * Separates secret information from a command and keeps it in a dedicated location,
 * replacing it with a masked value in the final command.
 */
public final class SecretInfoMasker
{
    /**
     * Constructor.  Stores a given command.
     * @param command - the command
     */
    public SecretInfoMasker(final String command)
    {
        assert (command != null);
        m_rawCommand = command;
        m_finalCommand = command;
        // The first token is the method name, and it alone selects the mechanics that say whether
        // and where secrets occur.
        MethodMechanics methodMechanics = MethodMechanics.getInstance(new CommandTokenizer(m_rawCommand).nextToken());
        m_methodMechanics = methodMechanics;
        m_initialized = false;
    }

    /**
     * Gets the raw command. 
     * @return the raw command
     */
    public String getRawCommand()
    {
        return m_rawCommand;
    }

    /**
     * Gets the final command, with any secret info masked.
     * @return the final command
     */
    public String getFinalCommand()
    {
        initializeIfNecessary();
        return m_finalCommand;
    }

    /**
     * Determines whether the command contains secret info.
     * @return a value indicating whether the command contains secret info
     */
    public boolean containsSecretInfo()
    {
        return m_methodMechanics != null && m_methodMechanics.containsSecretInfo();
    }

    /**
     * Determines whether the command return secret info.
     * @return a value indicating whether the command return secret info
     */
    public boolean returnsSecretInfo()
    {
        return m_methodMechanics != null && m_methodMechanics.returnsSecretInfo();
    }

    /**
     * Gets the secret info, in the order it appears in the command.
     * @return the secret info
     */
    public List<String> getSecretInfo()
    {
        initializeIfNecessary();
        return m_secretInfoHolder;
    }

    /**
     * Gets the next token from the final command.
     * @param nextTokenNumber - the number of the next token
     * @return the next token
     */
    public String getNextToken(int nextTokenNumber)
    {
        initializeIfNecessary();
        String nextToken = EMPTY_STRING;
        if (nextTokenNumber < m_tokenBeginIndices.length + 1)
        {
            // Token numbers are offset by two: with final command "a,b,c" (begin indices {0,2,4}),
            // getNextToken(2) gives "a" and getNextToken(3) gives "b". The end index drops the
            // comma.
            nextToken = m_finalCommand.substring(m_tokenBeginIndices[nextTokenNumber - 2],
                    m_tokenBeginIndices[nextTokenNumber - 1] - 1);
        }
        else if (nextTokenNumber == m_tokenBeginIndices.length + 1)
        {
            // The last token has no trailing comma, so it runs to the end, e.g. getNextToken(4)
            // gives "c". Higher numbers give an empty string.
            nextToken = m_finalCommand.substring(m_tokenBeginIndices[nextTokenNumber - 2]);
        }
        return nextToken;
    }

    /**
     * Gets the remaining command from the final command.
     * @param tokenNumber - the token number
     * @return the remaining command
     */
    public String getRemainingCommand(int tokenNumber)
    {
        initializeIfNecessary();
        if (tokenNumber >= m_tokenBeginIndices.length)
        {
            return EMPTY_STRING;
        }
        // Returns the final command from the start of the given zero-based token, so any secret
        // appears only as the mask.
        return m_finalCommand.substring(m_tokenBeginIndices[tokenNumber]);
    }

    /**
     * Initializes if it has not done so already.
     */
    private void initializeIfNecessary()
    {
        if (!m_initialized)
        {
            initialize();
        }
    }

    /**
     * Initializes the fields.
     */
    private void initialize()
    {
        // Reset on every attempt. Without secret info, or after a failure, m_initialized stays
        // false, the final command stays the raw command and this runs again on the next call.
        m_secretInfoHolder = new ArrayList<String>();
        m_tokenBeginIndices = new int[]{0};
        if (containsSecretInfo())
        {
            try
            {
                initializeTokenList();
                constructSecretInfo();
                constructFinalCommand();
                // Set only after all three steps succeed, so a failure part way leaves the object
                // uninitialized.
                m_initialized = true;
            }
            catch (Exception e)
            {
                // A masking failure is only logged, and callers then see the unmasked raw command.
                DfLogger.warn(this, "This exception occurred while masking the secret info present in the command - ", null, e);
            }
        }
    }

    /**
     * Initializes the list of tokens in the raw command.
     */
    private void initializeTokenList()
    {
        CommandTokenizer commandTokenizer = new CommandTokenizer(m_rawCommand);
        // Empty tokens are kept so that the one-based secret indices still line up with positions
        // in the raw command.
        m_tokenList = commandTokenizer.getCommandWithEmptyTokens();
    }

    /**
     * Constructs the secret info.
     */
    private void constructSecretInfo()
    {
        int[] secretInfoIndices = m_methodMechanics.getSecretInfoIndices();
        for (int secretInfoIndex = 0; secretInfoIndex < secretInfoIndices.length; secretInfoIndex++)
        {
            // Pre-filled so the holder always has one entry per secret index, and a secret absent
            // from the command reads as an empty string.
            m_secretInfoHolder.add(EMPTY_STRING);
        }
        // Indices are one-based. The loop stops at the first index past the end of the token list,
        // leaving that and later entries empty.
        for (int secretInfoIndex = 0; secretInfoIndex < secretInfoIndices.length && m_tokenList.size() >= secretInfoIndices[secretInfoIndex]; secretInfoIndex++)
        {
            m_secretInfoHolder.set(secretInfoIndex, m_tokenList.get(secretInfoIndices[secretInfoIndex] - 1));
            m_tokenList.set(secretInfoIndices[secretInfoIndex] - 1, MASKED_VALUE);
        }
    }

    /**
     * Constructs the final command.
     */
    private void constructFinalCommand()
    {
        StringBuffer commandBuffer = new StringBuffer();
        int tokenListSize = m_tokenList.size();
        int[] tokenIndices = new int[tokenListSize];
        int tokenListIndex = 0;
        tokenIndices[0] = 0;
        while (tokenListIndex < tokenListSize)
        {
            String currentToken = m_tokenList.get(tokenListIndex);
            if (currentToken.contains(","))
            {
                // A token containing a comma is quoted so it stays one token; its begin index then
                // points at the opening quote.
                currentToken = "'" + currentToken + "'";
            }
            commandBuffer.append(currentToken);
            if (++tokenListIndex < tokenListSize)
            {
                commandBuffer.append(",");
                // Each begin index is the position just after the separating comma, e.g.
                // "a,******" gives {0,2}.
                tokenIndices[tokenListIndex] = commandBuffer.length();
            }
        }
        m_finalCommand = commandBuffer.toString().trim();
        m_tokenBeginIndices = tokenIndices;
    }

    /**
     * The raw command.
     */
    private String m_rawCommand;

    /**
     * The final command.
     */
    private String m_finalCommand;

    /**
     * The method mechanics for the command.
     */
    private MethodMechanics m_methodMechanics;

    /**
     * A value indicating whether the class is initialized.
     */
    private boolean m_initialized;

    /**
     * The list of tokens in the raw command.
     */
    private List<String> m_tokenList;

    /**
     * List of secret information present in the command.
     */
    private List<String> m_secretInfoHolder;

    /**
     * The positions of tokens in the final command.
     */
    private int[] m_tokenBeginIndices;

    /**
     * The "******" string.
     */
    private static final String MASKED_VALUE = "******";

    /**
     * An empty string.
     */
    private static final String EMPTY_STRING = "";
}
