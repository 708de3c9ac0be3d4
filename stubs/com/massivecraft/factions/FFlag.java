// Stand-in for Factions 2.
package com.massivecraft.factions;

public enum FFlag {
    PEACEFUL
}
