package com.galtarex.app.model;

/**
 * One row of the More tab's list: the title NavigationRVAdapter shows.
 */
public class NavigationItemModel {

    private final String title;

    public NavigationItemModel(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
