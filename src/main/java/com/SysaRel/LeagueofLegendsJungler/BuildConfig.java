package com.SysaRel.LeagueofLegendsJungler;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
