package com.google.android.ump.internal;

/**
 * Stand-in for the User Messaging Platform's consent form builder: setFormConfig takes the config,
 * build() finishes, and the config (field formConfig) builds the form with createForm().
 */
public class ConsentFormBuilder {
    public ConsentFormConfig formConfig;

    public ConsentFormBuilder setFormConfig(ConsentFormConfig config) {
        this.formConfig = config;
        return this;
    }

    public ConsentFormBuilder build() {
        return this;
    }
}
