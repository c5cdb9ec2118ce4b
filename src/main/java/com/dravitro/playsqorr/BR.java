package com.dravitro.playsqorr;

/**
 * The ids of the layout variables, as Android's build generates them: 0 stands for every property,
 * the others follow the variable names in order. DataBinderMapperImpl maps them back to the names.
 */
public class BR {
  public static final int _all = 0;

  public static final int overAlpha = 1;

  public static final int player1Alpha = 2;

  public static final int player2Alpha = 3;

  public static final int underAlpha = 4;
}
