package com.torsalor.appClasses;

import java.util.ArrayList;

/** The categories of one language: one entry a category, the three lists in the same order. */
public class categoryBeen {
    private final ArrayList<String> catName = new ArrayList<>();
    private final ArrayList<Integer> catId = new ArrayList<>();
    private final ArrayList<Integer> reward = new ArrayList<>();

    public ArrayList<String> getCatName() {
        return catName;
    }

    public ArrayList<Integer> getCatId() {
        return catId;
    }

    /** 0 marks a locked category. */
    public ArrayList<Integer> getReward() {
        return reward;
    }
}
