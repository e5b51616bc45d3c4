/*
 * Serializable record whose equality and hash use filmname alone, so two entries with the same
 * filmname but different ids are equal, while compareTo orders entries by id, ascending. toString
 * lists id, name, filmname, type, img and filmid inside braces.
 */
package com.utils;

import java.io.Serializable;

public class Chal implements Serializable,Comparable<Chal>{

    public int id;
    public String name, filmname, type,img,server, filmid, format;

	private static final long serialVersionUID = 2453186378419708063L;

    @Override
    public boolean equals(Object o) {
        return o instanceof Chal && ((Chal) o).filmname.equals(this.filmname);
    }

    @Override
    public int hashCode() {
        return filmname == null ? 0 : filmname.hashCode();
    }

    @Override
    public String toString() {
        return AppMain.toSer("{",String.valueOf(id),",",name,",",filmname,",",type,",",img,",",filmid,"}");
    }

    @Override
    public int compareTo(Chal another) {
        return this.id - another.id;
    }
}
