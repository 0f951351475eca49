package com.belrivel.bellavan.fragment.repair;

/**
 * The repair shop's "mine" tab under its first name; RepairMineFragment1 is the screen, and this
 * name keeps its own view binding (the same fields).
 */
public class RepairMineFragment extends RepairMineFragment1 {
}
