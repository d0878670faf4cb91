/*
 * An admin apply command named MARK_ALL that adds no parameters of its own.
 */
package com.seldevia.fc.commands.admin.impl;

import com.seldevia.fc.commands.admin.IDfApplyMarkAll;

public class ApplyMarkAll extends AdminApplyCommand implements IDfApplyMarkAll {
    public ApplyMarkAll() {
    }

    protected final String getAdminMethodName() {
        return "MARK_ALL";
    }

}
