package com.utils;

/**
 * One package of a registration reply (RegisterCls.pkg).
 */
public class Pkg {
}
