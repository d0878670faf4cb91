/*
 * Resolves a message id when the text is asked for, not when the message is built. It searches the
 * bundle given to the constructor first, then the shared registered bundles in the order they were
 * added. A pattern that is found is formatted with the arguments and may be prefixed with the id;
 * when no pattern is found, the id itself is used as the text. Until DfPreferences is initialized,
 * the id and the decoration are included by default and the stack is left out.
 */
package com.seldevia.fc.common.impl;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.MessageFormat;
import java.util.List;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.CopyOnWriteArrayList;

import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.DfUtil;

/**
 * Holds the message of an exception: a message id of a registered resource bundle (or plain text)
 * and its arguments, and builds the text from them when it is asked for.
 */
public class MessageHelper implements java.io.Serializable {
    /**
     * Shared by all instances. The copy-on-write list lets findPattern iterate over it without a
     * lock while registerResourceBundle adds to it.
     */
    private static final List<ResourceBundle> s_bundles = new CopyOnWriteArrayList<ResourceBundle>();

    private String m_messageId;
    private Object[] m_arguments;
    /**
     * Transient, so it is null after deserialization; findPattern then searches only the
     * registered bundles.
     */
    private final transient ResourceBundle m_resource;

    public MessageHelper(String msg, Object[] args) {
        this(msg, args, null);
    }

    /**
     * @param resource the bundle searched first for the message id, or null for the registered ones
     */
    public MessageHelper(String msg, Object[] args, ResourceBundle resource) {
        // A null message becomes "", which findPattern treats as having no pattern, so the later
        // steps never see null.
        m_messageId = (msg == null) ? "" : msg;
        // A null becomes an empty array, so that format's length check and the getArguments
        // callers never get null.
        m_arguments = (args == null) ? new Object[0] : args;
        m_resource = resource;
    }

    /**
     * Adds a bundle to those searched for message ids; a bundle registered again is not added twice.
     */
    public static void registerResourceBundle(ResourceBundle bundle) {
        if (bundle != null && !s_bundles.contains(bundle)) {
            s_bundles.add(bundle);
        }
    }

    public String getMessageId() {
        return m_messageId;
    }

    public Object[] getArguments() {
        return m_arguments;
    }

    public void setMessage(String msg, Object[] args) {
        m_messageId = (msg == null) ? "" : msg;
        m_arguments = (args == null) ? new Object[0] : args;
    }

    /**
     * Worked example: id "X" whose pattern is "Value {0}", with the argument "a", gives "[X] Value
     * a" when ids are included, and "Value a" when they are not.
     */
    public String getMessageWithoutStack() {
        String pattern = findPattern(m_messageId);
        String text;
        if (pattern == null) {
            // With no pattern found, the id is taken as literal text but is still formatted, so a
            // plain message with {0} placeholders works too.
            text = format(m_messageId, m_arguments);
        } else {
            text = format(pattern, m_arguments);
            if (shouldIncludeIdInMessage()) {
                text = "[" + m_messageId + "] " + text;
            }
        }
        return text;
    }

    public String getMessageWithStack(Throwable t) {
        return getMessageWithoutStack() + System.getProperty("line.separator") + getStackTraceAsString(t);
    }

    public static String getStackTraceAsString(Throwable t) {
        StringWriter writer = new StringWriter();
        PrintWriter printer = new PrintWriter(writer);
        t.printStackTrace(printer);
        printer.flush();
        return writer.toString();
    }

    public static boolean shouldIncludeStackInMessage() {
        return DfPreferences.isInstanceInitialized()
                && DfPreferences.getInstance().getIncludeExceptionStack();
    }

    public static boolean shouldIncludeDecorationInToString() {
        return !DfPreferences.isInstanceInitialized()
                || DfPreferences.getInstance().getIncludeExceptionDecoration();
    }

    private static boolean shouldIncludeIdInMessage() {
        return !DfPreferences.isInstanceInitialized()
                || DfPreferences.getInstance().getIncludeExceptionId();
    }

    private String findPattern(String id) {
        // An empty id is not looked up in any bundle.
        if (id.length() == 0) {
            return null;
        }
        if (m_resource != null) {
            String pattern = lookup(m_resource, id);
            if (pattern != null) {
                return pattern;
            }
        }
        for (ResourceBundle bundle : s_bundles) {
            String pattern = lookup(bundle, id);
            if (pattern != null) {
                return pattern;
            }
        }
        return null;
    }

    private static String lookup(ResourceBundle bundle, String id) {
        try {
            return bundle.getString(id);
        } catch (MissingResourceException e) {
            return null;
        }
    }

    private static String format(String pattern, Object[] args) {
        // With no arguments the text is returned as it is, so quotes and braces in a plain message
        // are not interpreted by MessageFormat.
        if (args.length == 0) {
            return pattern;
        }
        if (pattern.indexOf("%1") >= 0) {
            // the admin messages number their places %1..%3
            return DfUtil.formatString(pattern, args);
        }
        try {
            return MessageFormat.format(pattern, args);
        } catch (IllegalArgumentException e) {
            return pattern;
        }
    }
}
