package com.evsara.golfapp;

import componentdefs.DefineComponentA;
import componentdefs.DefineComponentB;
import componentdefs.DefineComponentC;
import componentdefs.DefineComponentD;
import componentdefs.DefineComponentE;
import componentdefs.DefineComponentF;
import componentdefs.DefineComponentG;
import componentdefs.DefineComponentH;
import componentdefs.DefineComponentI;
import componentdefs.DefineComponentJ;
import componentdefs.DefineComponentK;
import componentdefs.DefineComponentL;
import componentdefs.DefineComponentM;
import componentdefs.DefineComponentN;
import componentdefs.DefineComponentO;
import di.GeneratedHolderA;
import di.GeneratedHolderA0;
import di.GeneratedHolderA1;
import di.GeneratedHolderA2;
import di.GeneratedHolderA3;
import di.GeneratedHolderA4;
import di.GeneratedHolderA5;
import di.GeneratedHolderA6;
import di.GeneratedHolderA7;
import di.GeneratedHolderB;
import di.GeneratedHolderB0;
import di.GeneratedHolderB1;
import di.GeneratedHolderB2;
import di.GeneratedHolderB3;
import di.GeneratedHolderB4;
import di.GeneratedHolderB5;
import di.GeneratedHolderB6;
import di.GeneratedHolderB7;
import di.GeneratedHolderC;
import di.GeneratedHolderC0;
import di.GeneratedHolderC1;
import di.GeneratedHolderC2;
import di.GeneratedHolderC3;
import di.GeneratedHolderC4;
import di.GeneratedHolderC5;
import di.GeneratedHolderC6;
import di.GeneratedHolderC7;
import di.GeneratedHolderD;
import di.GeneratedHolderD0;
import di.GeneratedHolderD1;
import di.GeneratedHolderD2;
import di.GeneratedHolderD3;
import di.GeneratedHolderD4;
import di.GeneratedHolderD5;
import di.GeneratedHolderD6;
import di.GeneratedHolderD7;
import di.GeneratedHolderE;
import di.GeneratedHolderE0;
import di.GeneratedHolderE1;
import di.GeneratedHolderE2;
import di.GeneratedHolderE3;
import di.GeneratedHolderE4;
import di.GeneratedHolderE5;
import di.GeneratedHolderE6;
import di.GeneratedHolderE7;
import di.GeneratedHolderF;
import di.GeneratedHolderF0;
import di.GeneratedHolderF1;
import di.GeneratedHolderF2;
import di.GeneratedHolderF3;
import di.GeneratedHolderF4;
import di.GeneratedHolderF5;
import di.GeneratedHolderF6;
import di.GeneratedHolderF7;
import di.GeneratedHolderG;
import di.GeneratedHolderG0;
import di.GeneratedHolderG1;
import di.GeneratedHolderG2;
import di.GeneratedHolderG3;
import di.GeneratedHolderG4;
import di.GeneratedHolderG5;
import di.GeneratedHolderG6;
import di.GeneratedHolderG7;
import di.GeneratedHolderH;
import di.GeneratedHolderH0;
import di.GeneratedHolderH1;
import di.GeneratedHolderH2;
import di.GeneratedHolderH3;
import di.GeneratedHolderH4;
import di.GeneratedHolderH5;
import di.GeneratedHolderH6;
import di.GeneratedHolderH7;
import di.GeneratedHolderI;
import di.GeneratedHolderI0;
import di.GeneratedHolderI1;
import di.GeneratedHolderI2;
import di.GeneratedHolderI3;
import di.GeneratedHolderI4;
import di.GeneratedHolderI5;
import di.GeneratedHolderI6;
import di.GeneratedHolderI7;
import di.GeneratedHolderJ;
import di.GeneratedHolderJ0;
import di.GeneratedHolderJ1;
import di.GeneratedHolderJ2;
import di.GeneratedHolderJ3;
import di.GeneratedHolderJ4;
import di.GeneratedHolderJ5;
import di.GeneratedHolderJ6;
import di.GeneratedHolderJ7;
import di.GeneratedHolderK;
import di.GeneratedHolderK0;
import di.GeneratedHolderK1;
import di.GeneratedHolderK2;
import di.GeneratedHolderK3;
import di.GeneratedHolderK4;
import di.GeneratedHolderK5;
import di.GeneratedHolderK6;
import di.GeneratedHolderK7;
import di.GeneratedHolderL;
import di.GeneratedHolderL0;
import di.GeneratedHolderL1;
import di.GeneratedHolderL2;
import di.GeneratedHolderL3;
import di.GeneratedHolderL4;
import di.GeneratedHolderL5;
import di.GeneratedHolderL6;
import di.GeneratedHolderL7;
import di.GeneratedHolderM;
import di.GeneratedHolderM0;
import di.GeneratedHolderM1;
import di.GeneratedHolderM2;
import di.GeneratedHolderM3;
import di.GeneratedHolderM4;
import di.GeneratedHolderM5;
import di.GeneratedHolderM6;
import di.GeneratedHolderM7;
import di.GeneratedHolderN;
import di.GeneratedHolderN0;
import di.GeneratedHolderN1;
import di.GeneratedHolderN2;
import di.GeneratedHolderN3;
import di.GeneratedHolderN4;
import di.GeneratedHolderN5;
import di.GeneratedHolderN6;
import di.GeneratedHolderN7;
import di.GeneratedHolderO;
import di.GeneratedHolderO0;
import di.GeneratedHolderO1;
import di.GeneratedHolderO2;
import di.GeneratedHolderO3;
import di.GeneratedHolderO4;
import di.GeneratedHolderO5;
import di.GeneratedHolderO6;
import di.GeneratedHolderO7;
import di.GeneratedHolderP;
import di.GeneratedHolderP0;
import di.GeneratedHolderP1;
import di.GeneratedHolderP2;
import di.GeneratedHolderP3;
import di.GeneratedHolderP4;
import di.GeneratedHolderP5;
import di.GeneratedHolderP6;
import di.GeneratedHolderP7;
import di.GeneratedHolderQ;
import di.GeneratedHolderQ0;
import di.GeneratedHolderQ1;
import di.GeneratedHolderQ2;
import di.GeneratedHolderQ3;
import di.GeneratedHolderQ4;
import di.GeneratedHolderQ5;
import di.GeneratedHolderQ6;
import di.GeneratedHolderQ7;
import di.GeneratedHolderR;
import di.GeneratedHolderR0;
import di.GeneratedHolderR1;
import di.GeneratedHolderR2;
import di.GeneratedHolderR3;
import di.GeneratedHolderR4;
import di.GeneratedHolderR5;
import di.GeneratedHolderR6;
import di.GeneratedHolderR7;
import di.GeneratedHolderS;
import di.GeneratedHolderS0;
import di.GeneratedHolderS1;
import di.GeneratedHolderS2;
import di.GeneratedHolderS3;
import di.GeneratedHolderS4;
import di.GeneratedHolderS5;
import di.GeneratedHolderS6;
import di.GeneratedHolderS7;
import di.GeneratedHolderT;
import di.GeneratedHolderT0;
import di.GeneratedHolderT1;
import di.GeneratedHolderT2;
import di.GeneratedHolderT3;
import di.GeneratedHolderT4;
import di.GeneratedHolderT5;
import di.GeneratedHolderT6;
import di.GeneratedHolderT7;
import di.GeneratedHolderU;
import di.GeneratedHolderU0;
import di.GeneratedHolderU1;
import di.GeneratedHolderU2;
import di.GeneratedHolderU3;
import di.GeneratedHolderU4;
import di.GeneratedHolderU5;
import di.GeneratedHolderU6;
import di.GeneratedHolderV;
import di.GeneratedHolderV0;
import di.GeneratedHolderV1;
import di.GeneratedHolderV2;
import di.GeneratedHolderV3;
import di.GeneratedHolderV4;
import di.GeneratedHolderV5;
import di.GeneratedHolderV6;
import di.GeneratedHolderW;
import di.GeneratedHolderW0;
import di.GeneratedHolderW1;
import di.GeneratedHolderW2;
import di.GeneratedHolderW3;
import di.GeneratedHolderW4;
import di.GeneratedHolderW5;
import di.GeneratedHolderW6;
import di.GeneratedHolderX;
import di.GeneratedHolderX0;
import di.GeneratedHolderX1;
import di.GeneratedHolderX2;
import di.GeneratedHolderX3;
import di.GeneratedHolderX4;
import di.GeneratedHolderX5;
import di.GeneratedHolderX6;
import di.GeneratedHolderY;
import di.GeneratedHolderY0;
import di.GeneratedHolderY1;
import di.GeneratedHolderY2;
import di.GeneratedHolderY3;
import di.GeneratedHolderY4;
import di.GeneratedHolderY5;
import di.GeneratedHolderY6;
import di.GeneratedHolderZ;
import di.GeneratedHolderZ0;
import di.GeneratedHolderZ1;
import di.GeneratedHolderZ2;
import di.GeneratedHolderZ3;
import di.GeneratedHolderZ4;
import di.GeneratedHolderZ5;
import di.GeneratedHolderZ6;
import rootdeps.RootDeps;
import dagger.hilt.internal.componenttreedeps.ComponentTreeDeps;

/**
 * The class body is empty, so everything this type carries is in this annotation. aggregatedDeps
 * lists 228 holder classes in a fixed pattern: A to Z without a suffix, then A to Z for each
 * suffix 0 through 6, then A to T with suffix 7. That is 26 + 7 x 26 + 20 = 228.
 * defineComponentDeps lists the 15 classes DefineComponentA to DefineComponentO, and rootDeps
 * names the single RootDeps class. Every class named here must also be imported above, or the file
 * does not compile. Adding a holder therefore takes both an import and an entry in the array,
 * while an import with no entry is simply unused. Removing an entry and keeping its import leaves
 * an unused import rather than an error. The holders are kept in the same order as the import
 * block, which makes a missing or extra entry easy to spot when the two lists are compared.
 */
@ComponentTreeDeps(aggregatedDeps = {GeneratedHolderA.class, GeneratedHolderB.class, GeneratedHolderC.class,
        GeneratedHolderD.class, GeneratedHolderE.class, GeneratedHolderF.class, GeneratedHolderG.class,
        GeneratedHolderH.class, GeneratedHolderI.class, GeneratedHolderJ.class, GeneratedHolderK.class,
        GeneratedHolderL.class, GeneratedHolderM.class, GeneratedHolderN.class, GeneratedHolderO.class,
        GeneratedHolderP.class, GeneratedHolderQ.class, GeneratedHolderR.class, GeneratedHolderS.class,
        GeneratedHolderT.class, GeneratedHolderU.class, GeneratedHolderV.class, GeneratedHolderW.class,
        GeneratedHolderX.class, GeneratedHolderY.class, GeneratedHolderZ.class,
        GeneratedHolderA0.class, GeneratedHolderB0.class, GeneratedHolderC0.class, GeneratedHolderD0.class,
        GeneratedHolderE0.class, GeneratedHolderF0.class, GeneratedHolderG0.class, GeneratedHolderH0.class,
        GeneratedHolderI0.class, GeneratedHolderJ0.class, GeneratedHolderK0.class, GeneratedHolderL0.class,
        GeneratedHolderM0.class, GeneratedHolderN0.class, GeneratedHolderO0.class, GeneratedHolderP0.class,
        GeneratedHolderQ0.class, GeneratedHolderR0.class, GeneratedHolderS0.class, GeneratedHolderT0.class,
        GeneratedHolderU0.class, GeneratedHolderV0.class, GeneratedHolderW0.class, GeneratedHolderX0.class,
        GeneratedHolderY0.class, GeneratedHolderZ0.class,
        GeneratedHolderA1.class, GeneratedHolderB1.class, GeneratedHolderC1.class, GeneratedHolderD1.class,
        GeneratedHolderE1.class, GeneratedHolderF1.class, GeneratedHolderG1.class, GeneratedHolderH1.class,
        GeneratedHolderI1.class, GeneratedHolderJ1.class, GeneratedHolderK1.class, GeneratedHolderL1.class,
        GeneratedHolderM1.class, GeneratedHolderN1.class, GeneratedHolderO1.class, GeneratedHolderP1.class,
        GeneratedHolderQ1.class, GeneratedHolderR1.class, GeneratedHolderS1.class, GeneratedHolderT1.class,
        GeneratedHolderU1.class, GeneratedHolderV1.class, GeneratedHolderW1.class, GeneratedHolderX1.class,
        GeneratedHolderY1.class, GeneratedHolderZ1.class,
        GeneratedHolderA2.class, GeneratedHolderB2.class, GeneratedHolderC2.class, GeneratedHolderD2.class,
        GeneratedHolderE2.class, GeneratedHolderF2.class, GeneratedHolderG2.class, GeneratedHolderH2.class,
        GeneratedHolderI2.class, GeneratedHolderJ2.class, GeneratedHolderK2.class, GeneratedHolderL2.class,
        GeneratedHolderM2.class, GeneratedHolderN2.class, GeneratedHolderO2.class, GeneratedHolderP2.class,
        GeneratedHolderQ2.class, GeneratedHolderR2.class, GeneratedHolderS2.class, GeneratedHolderT2.class,
        GeneratedHolderU2.class, GeneratedHolderV2.class, GeneratedHolderW2.class, GeneratedHolderX2.class,
        GeneratedHolderY2.class, GeneratedHolderZ2.class,
        GeneratedHolderA3.class, GeneratedHolderB3.class, GeneratedHolderC3.class, GeneratedHolderD3.class,
        GeneratedHolderE3.class, GeneratedHolderF3.class, GeneratedHolderG3.class, GeneratedHolderH3.class,
        GeneratedHolderI3.class, GeneratedHolderJ3.class, GeneratedHolderK3.class, GeneratedHolderL3.class,
        GeneratedHolderM3.class, GeneratedHolderN3.class, GeneratedHolderO3.class, GeneratedHolderP3.class,
        GeneratedHolderQ3.class, GeneratedHolderR3.class, GeneratedHolderS3.class, GeneratedHolderT3.class,
        GeneratedHolderU3.class, GeneratedHolderV3.class, GeneratedHolderW3.class, GeneratedHolderX3.class,
        GeneratedHolderY3.class, GeneratedHolderZ3.class,
        GeneratedHolderA4.class, GeneratedHolderB4.class, GeneratedHolderC4.class, GeneratedHolderD4.class,
        GeneratedHolderE4.class, GeneratedHolderF4.class, GeneratedHolderG4.class, GeneratedHolderH4.class,
        GeneratedHolderI4.class, GeneratedHolderJ4.class, GeneratedHolderK4.class, GeneratedHolderL4.class,
        GeneratedHolderM4.class, GeneratedHolderN4.class, GeneratedHolderO4.class, GeneratedHolderP4.class,
        GeneratedHolderQ4.class, GeneratedHolderR4.class, GeneratedHolderS4.class, GeneratedHolderT4.class,
        GeneratedHolderU4.class, GeneratedHolderV4.class, GeneratedHolderW4.class, GeneratedHolderX4.class,
        GeneratedHolderY4.class, GeneratedHolderZ4.class,
        GeneratedHolderA5.class, GeneratedHolderB5.class, GeneratedHolderC5.class, GeneratedHolderD5.class,
        GeneratedHolderE5.class, GeneratedHolderF5.class, GeneratedHolderG5.class, GeneratedHolderH5.class,
        GeneratedHolderI5.class, GeneratedHolderJ5.class, GeneratedHolderK5.class, GeneratedHolderL5.class,
        GeneratedHolderM5.class, GeneratedHolderN5.class, GeneratedHolderO5.class, GeneratedHolderP5.class,
        GeneratedHolderQ5.class, GeneratedHolderR5.class, GeneratedHolderS5.class, GeneratedHolderT5.class,
        GeneratedHolderU5.class, GeneratedHolderV5.class, GeneratedHolderW5.class, GeneratedHolderX5.class,
        GeneratedHolderY5.class, GeneratedHolderZ5.class,
        GeneratedHolderA6.class, GeneratedHolderB6.class, GeneratedHolderC6.class, GeneratedHolderD6.class,
        GeneratedHolderE6.class, GeneratedHolderF6.class, GeneratedHolderG6.class, GeneratedHolderH6.class,
        GeneratedHolderI6.class, GeneratedHolderJ6.class, GeneratedHolderK6.class, GeneratedHolderL6.class,
        GeneratedHolderM6.class, GeneratedHolderN6.class, GeneratedHolderO6.class, GeneratedHolderP6.class,
        GeneratedHolderQ6.class, GeneratedHolderR6.class, GeneratedHolderS6.class, GeneratedHolderT6.class,
        GeneratedHolderU6.class, GeneratedHolderV6.class, GeneratedHolderW6.class, GeneratedHolderX6.class,
        GeneratedHolderY6.class, GeneratedHolderZ6.class,
        GeneratedHolderA7.class, GeneratedHolderB7.class, GeneratedHolderC7.class, GeneratedHolderD7.class,
        GeneratedHolderE7.class, GeneratedHolderF7.class, GeneratedHolderG7.class, GeneratedHolderH7.class,
        GeneratedHolderI7.class, GeneratedHolderJ7.class, GeneratedHolderK7.class, GeneratedHolderL7.class,
        GeneratedHolderM7.class, GeneratedHolderN7.class, GeneratedHolderO7.class, GeneratedHolderP7.class,
        GeneratedHolderQ7.class, GeneratedHolderR7.class, GeneratedHolderS7.class, GeneratedHolderT7.class},
        defineComponentDeps = {DefineComponentA.class, DefineComponentB.class, DefineComponentC.class,
        DefineComponentD.class, DefineComponentE.class, DefineComponentF.class, DefineComponentG.class,
        DefineComponentH.class, DefineComponentI.class, DefineComponentJ.class, DefineComponentK.class,
        DefineComponentL.class, DefineComponentM.class, DefineComponentN.class, DefineComponentO.class},
        rootDeps = RootDeps.class)
public final class DependencyAggregator {}
