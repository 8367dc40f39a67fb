/*
 * Tells Dagger to satisfy each request for ImportantReminderContract.Model with an
 * ImportantReminderModel. The @Binds method needs no body because Dagger reads only its signature.
 */
package com.galtevel.okrmanagement.di.module;

import com.galtevel.okrmanagement.mvp.contract.ImportantReminderContract;
import com.galtevel.okrmanagement.mvp.model.importantReminder.ImportantReminderModel;

import dagger.Binds;

@dagger.Module
public abstract class ImportantReminderModule {
    @Binds
    abstract ImportantReminderContract.Model bindUserModel(ImportantReminderModel model);
}
