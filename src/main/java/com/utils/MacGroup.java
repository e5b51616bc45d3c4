/*
 * Holds a public list of strings named macList, with no logic of its own.
 */
package com.utils;

import java.util.List;

public class MacGroup {
    public List<String> macList;

}
