package com.torsalor.appClasses;

import java.util.ArrayList;

/** The messages of one category, as stored (HTML). */
public class messageBeen {
    private final ArrayList<String> sms = new ArrayList<>();

    public ArrayList<String> getSms() {
        return sms;
    }
}
