/*
 * Holds a fixed table of public static final constants with no methods: small scalar ints and int
 * arrays. The only code that runs is the static initialisation that builds the arrays the first
 * time the class is initialised. Callers read the fields directly, so there is no call order and
 * no state beyond the array contents. Scalar values range from 0 to 73 and repeat across many
 * names, so a value alone does not identify its constant. Several array elements recur in many
 * arrays. Two arrays are empty.
 */
package app.resources3;

/**
 * Being abstract only blocks direct instantiation with new. There are no abstract methods and no
 * instance fields, so a subclass would gain nothing but unqualified access to the static fields.
 */
public abstract class ResourceIds {

    /**
     * Each scalar here is a static final int set from a literal, which makes it a compile-time
     * constant. javac copies the number into every class that reads it, so a changed value reaches
     * already-compiled callers only after they are rebuilt. Values are not unique: RES_A1, RES_A3,
     * RES_B4 and RES_H all hold 1. Code that switches on these must not expect distinct cases.
     */
    public static final int RES_A0 = 3;
    /**
     * Uppercase names ending in 1 count up by one in letter order, from RES_A1 = 1 to RES_W1 = 23.
     * There is no RES_X1. RES_Y1 and RES_Z1 restart at 0 and 1.
     */
    public static final int RES_A1 = 1;
    /**
     * Uppercase names ending in 3 run from RES_A3 = 1 to RES_I3 = 10, with no 6 (RES_E3 = 5,
     * RES_F3 = 7), and there is no RES_J3. The run restarts with RES_K3 = 0 through RES_T3 = 9,
     * then again with RES_V3 = 0 through RES_Z3 = 4.
     */
    public static final int RES_A3 = 1;
    /**
     * Names ending in 4 form short runs that restart at 0: A4..C4 hold 0..2, E4..G4 hold 0..2, and
     * J4..N4 hold 0..4. The lowercase a4..c4 further down carry on from 5 to 7.
     */
    public static final int RES_A4 = 0;
    /**
     * Names ending in 5 mix runs: RES_A5 = 8 and RES_B5 = 9 stand before RES_D5..RES_J5 = 0..6.
     * Then RES_K5 = 9 repeats the value of RES_B5, and RES_L5 = 10 follows it.
     */
    public static final int RES_A5 = 8;
    /**
     * RES_A6 = 12 and RES_B6 = 14 share their values with RES_R6 and RES_T6 from the unbroken run
     * RES_F6 = 0 through RES_Z6 = 20 below. There is no RES_C6 or RES_E6.
     */
    public static final int RES_A6 = 12;
    /**
     * Names ending in 7 form one long run across both cases: lowercase RES_a7 = 21 to RES_z7 = 46,
     * then uppercase RES_A7 = 47 onward in letter order.
     */
    public static final int RES_A7 = 47;
    /**
     * Uppercase names ending in 0 climb by one from RES_A0 = 3 to RES_Z0 = 28. The lowercase names
     * ending in 1 pick up at 29 with RES_a1.
     */
    public static final int RES_B0 = 4;
    public static final int RES_B1 = 2;
    public static final int RES_B3 = 2;
    public static final int RES_B4 = 1;
    public static final int RES_B5 = 9;
    public static final int RES_B6 = 14;
    public static final int RES_B7 = 48;
    public static final int RES_C0 = 5;
    public static final int RES_C1 = 3;
    public static final int RES_C3 = 3;
    public static final int RES_C4 = 2;
    public static final int RES_C7 = 49;
    public static final int RES_D0 = 6;
    public static final int RES_D1 = 4;
    public static final int RES_D3 = 4;
    public static final int RES_D5 = 0;
    public static final int RES_D6 = 0;
    public static final int RES_D7 = 50;
    public static final int RES_E0 = 7;
    public static final int RES_E1 = 5;
    public static final int RES_E3 = 5;
    public static final int RES_E4 = 0;
    public static final int RES_E5 = 1;
    public static final int RES_E7 = 51;
    public static final int RES_F0 = 8;
    public static final int RES_F1 = 6;
    /**
     * RES_F3 = 7 follows RES_E3 = 5. No uppercase name ending in 3 holds 6 in the first run;
     * RES_Q3 = 6 belongs to the second run, which restarts at RES_K3.
     */
    public static final int RES_F3 = 7;
    public static final int RES_F4 = 1;
    public static final int RES_F5 = 2;
    public static final int RES_F6 = 0;
    public static final int RES_F7 = 52;
    public static final int RES_G0 = 9;
    public static final int RES_G1 = 7;
    public static final int RES_G3 = 8;
    public static final int RES_G4 = 2;
    public static final int RES_G5 = 3;
    public static final int RES_G6 = 1;
    public static final int RES_G7 = 53;
    /**
     * Uppercase names without a digit count from RES_H = 1 to RES_P = 9 in letter order. A second
     * run goes from RES_T = 0 to RES_Z = 6. The lowercase RES_l..RES_t (0..8) and RES_w..RES_y
     * (0..2) further down follow the same pattern.
     */
    public static final int RES_H = 1;
    public static final int RES_H0 = 10;
    public static final int RES_H1 = 8;
    public static final int RES_H3 = 9;
    public static final int RES_H5 = 4;
    public static final int RES_H6 = 2;
    public static final int RES_H7 = 54;
    public static final int RES_I = 2;
    public static final int RES_I0 = 11;
    public static final int RES_I1 = 9;
    public static final int RES_I3 = 10;
    public static final int RES_I5 = 5;
    public static final int RES_I6 = 3;
    public static final int RES_I7 = 55;
    public static final int RES_J = 3;
    public static final int RES_J0 = 12;
    public static final int RES_J1 = 10;
    public static final int RES_J4 = 0;
    public static final int RES_J5 = 6;
    public static final int RES_J6 = 4;
    public static final int RES_J7 = 56;
    public static final int RES_K = 4;
    public static final int RES_K0 = 13;
    public static final int RES_K1 = 11;
    public static final int RES_K3 = 0;
    public static final int RES_K4 = 1;
    /**
     * RES_K5 = 9 comes straight after RES_J5 = 6, so no uppercase name ending in 5 holds 7. The
     * value 9 is shared with RES_B5.
     */
    public static final int RES_K5 = 9;
    public static final int RES_K6 = 5;
    public static final int RES_K7 = 57;
    public static final int RES_L = 5;
    public static final int RES_L0 = 14;
    public static final int RES_L1 = 12;
    public static final int RES_L3 = 1;
    public static final int RES_L4 = 2;
    public static final int RES_L5 = 10;
    public static final int RES_L6 = 6;
    public static final int RES_L7 = 58;
    public static final int RES_M = 6;
    public static final int RES_M0 = 15;
    public static final int RES_M1 = 13;
    public static final int RES_M3 = 2;
    public static final int RES_M4 = 3;
    public static final int RES_M6 = 7;
    public static final int RES_M7 = 59;
    public static final int RES_N = 7;
    public static final int RES_N0 = 16;
    public static final int RES_N1 = 14;
    public static final int RES_N3 = 3;
    public static final int RES_N4 = 4;
    public static final int RES_N5 = 2;
    public static final int RES_N6 = 8;
    public static final int RES_N7 = 60;
    public static final int RES_O = 8;
    public static final int RES_O0 = 17;
    public static final int RES_O1 = 15;
    public static final int RES_O3 = 4;
    public static final int RES_O5 = 3;
    public static final int RES_O6 = 9;
    public static final int RES_O7 = 61;
    public static final int RES_P = 9;
    public static final int RES_P0 = 18;
    public static final int RES_P1 = 16;
    public static final int RES_P3 = 5;
    public static final int RES_P5 = 4;
    public static final int RES_P6 = 10;
    /**
     * The names ending in 7 jump from RES_O7 = 61 to RES_P7 = 64. No constant in this class holds
     * 62 or 63, and the run then continues to RES_Y7 = 73, the largest scalar here.
     */
    public static final int RES_P7 = 64;
    public static final int RES_Q0 = 19;
    public static final int RES_Q1 = 17;
    public static final int RES_Q3 = 6;
    public static final int RES_Q5 = 5;
    public static final int RES_Q6 = 11;
    public static final int RES_Q7 = 65;
    public static final int RES_R0 = 20;
    public static final int RES_R1 = 18;
    public static final int RES_R3 = 7;
    public static final int RES_R5 = 6;
    public static final int RES_R6 = 12;
    public static final int RES_R7 = 66;
    public static final int RES_S0 = 21;
    public static final int RES_S1 = 19;
    /**
     * Names ending in 2 are short runs from 0: RES_S2..RES_Y2 hold 0..6, and the lowercase n2/o2,
     * r2 and w2..y2 each restart at 0.
     */
    public static final int RES_S2 = 0;
    public static final int RES_S3 = 8;
    public static final int RES_S6 = 13;
    public static final int RES_S7 = 67;
    public static final int RES_T = 0;
    public static final int RES_T0 = 22;
    public static final int RES_T1 = 20;
    public static final int RES_T2 = 1;
    public static final int RES_T3 = 9;
    public static final int RES_T6 = 14;
    public static final int RES_T7 = 68;
    public static final int RES_U = 1;
    public static final int RES_U0 = 23;
    public static final int RES_U1 = 21;
    public static final int RES_U2 = 2;
    public static final int RES_U6 = 15;
    public static final int RES_U7 = 69;
    public static final int RES_V = 2;
    public static final int RES_V0 = 24;
    public static final int RES_V1 = 22;
    public static final int RES_V2 = 3;
    public static final int RES_V3 = 0;
    public static final int RES_V5 = 0;
    public static final int RES_V6 = 16;
    public static final int RES_V7 = 70;
    public static final int RES_W = 3;
    public static final int RES_W0 = 25;
    public static final int RES_W1 = 23;
    public static final int RES_W2 = 4;
    public static final int RES_W3 = 1;
    public static final int RES_W5 = 1;
    public static final int RES_W6 = 17;
    public static final int RES_W7 = 71;
    public static final int RES_X = 4;
    public static final int RES_X0 = 26;
    public static final int RES_X2 = 5;
    public static final int RES_X3 = 2;
    public static final int RES_X5 = 2;
    public static final int RES_X6 = 18;
    public static final int RES_X7 = 72;
    public static final int RES_Y = 5;
    public static final int RES_Y0 = 27;
    public static final int RES_Y1 = 0;
    public static final int RES_Y2 = 6;
    public static final int RES_Y3 = 3;
    public static final int RES_Y5 = 3;
    public static final int RES_Y6 = 19;
    public static final int RES_Y7 = 73;
    public static final int RES_Z = 6;
    public static final int RES_Z0 = 28;
    public static final int RES_Z1 = 1;
    public static final int RES_Z3 = 4;
    public static final int RES_Z5 = 4;
    public static final int RES_Z6 = 20;
    /**
     * Lowercase names ending in 0 continue from RES_Z = 6: RES_a0 = 7 up to RES_o0 = 21, then
     * RES_p0 = 23 with no 22. RES_t0 = 3, RES_v0 = 0, RES_y0 = 0 and RES_z0 = 1 stand outside that
     * run.
     */
    public static final int RES_a0 = 7;
    /**
     * Lowercase names ending in 1 continue the uppercase 0-suffix run: RES_a1 = 29 up to RES_i1 =
     * 37. Then RES_j1 = 39 skips 38 and the run goes on to RES_l1 = 41.
     */
    public static final int RES_a1 = 29;
    /**
     * Lowercase names ending in 3 climb from RES_a3 = 0 to RES_q3 = 16, then jump to RES_r3 = 19
     * through RES_t3 = 21.
     */
    public static final int RES_a3 = 0;
    public static final int RES_a4 = 5;
    public static final int RES_a6 = 5;
    public static final int RES_a7 = 21;
    /**
     * The only names ending in 8 are RES_a8, RES_b8 and RES_c8, holding 0, 1 and 2.
     */
    public static final int RES_a8 = 0;
    public static final int RES_b0 = 8;
    public static final int RES_b1 = 30;
    public static final int RES_b3 = 1;
    public static final int RES_b4 = 6;
    public static final int RES_b6 = 6;
    public static final int RES_b7 = 22;
    public static final int RES_b8 = 1;
    public static final int RES_c0 = 9;
    public static final int RES_c1 = 31;
    public static final int RES_c3 = 2;
    public static final int RES_c4 = 7;
    public static final int RES_c6 = 7;
    public static final int RES_c7 = 23;
    public static final int RES_c8 = 2;
    public static final int RES_d0 = 10;
    public static final int RES_d1 = 32;
    public static final int RES_d3 = 3;
    /**
     * RES_d4 = 11 follows RES_c4 = 7, so the lowercase 4-suffix names skip 8 to 10 here. RES_e4 =
     * 12 then continues by one.
     */
    public static final int RES_d4 = 11;
    public static final int RES_d6 = 8;
    public static final int RES_d7 = 24;
    public static final int RES_e0 = 11;
    public static final int RES_e1 = 33;
    public static final int RES_e3 = 4;
    public static final int RES_e4 = 12;
    public static final int RES_e6 = 9;
    public static final int RES_e7 = 25;
    public static final int RES_f0 = 12;
    public static final int RES_f1 = 34;
    public static final int RES_f3 = 5;
    public static final int RES_f7 = 26;
    public static final int RES_g0 = 13;
    public static final int RES_g1 = 35;
    public static final int RES_g3 = 6;
    /**
     * A separate lowercase 4-suffix run starts here at RES_g4 = 0 and reaches RES_p4 = 10. It has
     * no 5, since RES_l4 = 6 follows RES_k4 = 4.
     */
    public static final int RES_g4 = 0;
    public static final int RES_g7 = 27;
    public static final int RES_h0 = 14;
    public static final int RES_h1 = 36;
    public static final int RES_h3 = 7;
    public static final int RES_h4 = 1;
    public static final int RES_h5 = 0;
    public static final int RES_h7 = 28;
    public static final int RES_i0 = 15;
    public static final int RES_i1 = 37;
    public static final int RES_i3 = 8;
    public static final int RES_i4 = 2;
    public static final int RES_i7 = 29;
    public static final int RES_j0 = 16;
    public static final int RES_j1 = 39;
    public static final int RES_j3 = 9;
    public static final int RES_j4 = 3;
    public static final int RES_j7 = 30;
    public static final int RES_k0 = 17;
    public static final int RES_k1 = 40;
    public static final int RES_k3 = 10;
    public static final int RES_k4 = 4;
    public static final int RES_k7 = 31;
    /**
     * RES_l through RES_t hold 0 to 8 in letter order, the lowercase match of the RES_H..RES_P
     * run.
     */
    public static final int RES_l = 0;
    public static final int RES_l0 = 18;
    public static final int RES_l1 = 41;
    public static final int RES_l3 = 11;
    public static final int RES_l4 = 6;
    public static final int RES_l5 = 0;
    public static final int RES_l7 = 32;
    public static final int RES_m = 1;
    public static final int RES_m0 = 19;
    public static final int RES_m3 = 12;
    public static final int RES_m4 = 7;
    public static final int RES_m7 = 33;
    public static final int RES_n = 2;
    public static final int RES_n0 = 20;
    public static final int RES_n2 = 0;
    public static final int RES_n3 = 13;
    public static final int RES_n4 = 8;
    public static final int RES_n7 = 34;
    public static final int RES_o = 3;
    public static final int RES_o0 = 21;
    public static final int RES_o1 = 0;
    public static final int RES_o2 = 1;
    public static final int RES_o3 = 14;
    public static final int RES_o4 = 9;
    public static final int RES_o5 = 0;
    public static final int RES_o7 = 35;
    public static final int RES_p = 4;
    /**
     * RES_p0 = 23 follows RES_o0 = 21. No lowercase 0-suffix name holds 22, while RES_U0 above
     * does hold 23 as well.
     */
    public static final int RES_p0 = 23;
    public static final int RES_p1 = 1;
    public static final int RES_p3 = 15;
    public static final int RES_p4 = 10;
    public static final int RES_p6 = 0;
    public static final int RES_p7 = 36;
    public static final int RES_q = 5;
    public static final int RES_q1 = 2;
    public static final int RES_q3 = 16;
    public static final int RES_q6 = 1;
    public static final int RES_q7 = 37;
    public static final int RES_r = 6;
    public static final int RES_r2 = 0;
    /**
     * RES_r3 = 19 follows RES_q3 = 16, so no lowercase 3-suffix name holds 17 or 18.
     */
    public static final int RES_r3 = 19;
    public static final int RES_r6 = 2;
    public static final int RES_r7 = 38;
    public static final int RES_s = 7;
    /**
     * Lowercase names ending in 5 rise by one from RES_s5 = 0 to RES_z5 = 7, skipping none, while
     * RES_h5, RES_l5 and RES_o5 each hold 0 on their own.
     */
    public static final int RES_s1 = 0;
    public static final int RES_s3 = 20;
    public static final int RES_s5 = 0;
    public static final int RES_s6 = 3;
    public static final int RES_s7 = 39;
    public static final int RES_t = 8;
    public static final int RES_t0 = 3;
    public static final int RES_t1 = 1;
    public static final int RES_t3 = 21;
    public static final int RES_t4 = 0;
    public static final int RES_t5 = 1;
    public static final int RES_t6 = 4;
    public static final int RES_t7 = 40;
    public static final int RES_u4 = 1;
    public static final int RES_u5 = 2;
    public static final int RES_u6 = 5;
    public static final int RES_u7 = 41;
    public static final int RES_v0 = 0;
    public static final int RES_v1 = 0;
    public static final int RES_v3 = 0;
    public static final int RES_v5 = 3;
    public static final int RES_v6 = 6;
    public static final int RES_v7 = 42;
    /**
     * RES_w, RES_x and RES_y hold 0, 1 and 2, a third short unsuffixed run after RES_T..RES_Z and
     * RES_l..RES_t.
     */
    public static final int RES_w = 0;
    public static final int RES_w1 = 1;
    public static final int RES_w2 = 0;
    public static final int RES_w3 = 1;
    public static final int RES_w4 = 0;
    public static final int RES_w5 = 4;
    public static final int RES_w6 = 7;
    public static final int RES_w7 = 43;
    public static final int RES_x = 1;
    public static final int RES_x1 = 2;
    public static final int RES_x2 = 1;
    public static final int RES_x3 = 2;
    public static final int RES_x4 = 1;
    public static final int RES_x5 = 5;
    public static final int RES_x6 = 8;
    public static final int RES_x7 = 44;
    public static final int RES_y = 2;
    public static final int RES_y0 = 0;
    public static final int RES_y2 = 2;
    public static final int RES_y3 = 3;
    public static final int RES_y5 = 6;
    public static final int RES_y6 = 9;
    public static final int RES_y7 = 45;
    public static final int RES_z0 = 1;
    public static final int RES_z1 = 0;
    public static final int RES_z5 = 7;
    public static final int RES_z6 = 10;
    public static final int RES_z7 = 46;

    /**
     * Array fields: final fixes only the reference. Any code can still overwrite elements in
     * place, and every reader of that field would then see the changed value. Each array is built
     * once during class initialisation. STYLEABLE_a holds 29 values in ascending order, including
     * the run 2130968969 to 2130968974, which STYLEABLE_d8 also contains.
     */
    public static final int[] STYLEABLE_a = new int[]{2130968669, 2130968676, 2130968677, 2130968969, 2130968970, 2130968971, 2130968972, 2130968973, 2130968974, 2130969016, 2130969048, 2130969049, 2130969083, 2130969227, 2130969235, 2130969243, 2130969244, 2130969248, 2130969268, 2130969294, 2130969422, 2130969573, 2130969637, 2130969656, 2130969657, 2130969811, 2130969815, 2130969962, 2130969976};
    /**
     * Single-element array. Its value 16842931 is also the first element of STYLEABLE_h2 and
     * STYLEABLE_M2, and it appears in STYLEABLE_a5.
     */
    public static final int[] STYLEABLE_b = new int[]{16842931};

    /**
     * Single-element array. Its value 16843071 also appears in STYLEABLE_s0, STYLEABLE_c2,
     * STYLEABLE_d2, STYLEABLE_f2, STYLEABLE_E6 and STYLEABLE_e8.
     */
    public static final int[] STYLEABLE_c = new int[]{16843071};

    /**
     * Empty array of length 0. Reading any index throws ArrayIndexOutOfBoundsException, and a loop
     * over it runs zero times. STYLEABLE_z is empty too but is a separate object, so the two are
     * not == to each other.
     */
    public static final int[] STYLEABLE_d = new int[]{};

    /**
     * Five of its six values also appear in STYLEABLE_a. Only 2130968884 is not in that array.
     */
    public static final int[] STYLEABLE_e = new int[]{2130968669, 2130968676, 2130968884, 2130969227, 2130969815, 2130969976};

    /**
     * Two values. Neither appears in any other array in this class.
     */
    public static final int[] STYLEABLE_f = new int[]{2130969116, 2130969275};

    /**
     * Eight values in ascending order. The first, 16842994, is the smaller kind of value, and
     * 16842994 also sits in STYLEABLE_m6 and STYLEABLE_l8.
     */
    public static final int[] STYLEABLE_g = new int[]{16842994, 2130968748, 2130968751, 2130969411, 2130969412, 2130969568, 2130969737, 2130969755};

    /**
     * Holds the same six values in the same order as STYLEABLE_h6. The two new int[] expressions
     * create distinct arrays, so writing an element of one leaves the other unchanged.
     */
    public static final int[] STYLEABLE_h = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};

    /**
     * Its second value, 16843161, is also the whole of STYLEABLE_i6 and the first element of
     * STYLEABLE_j.
     */
    public static final int[] STYLEABLE_i = new int[]{16842960, 16843161};

    public static final int[] STYLEABLE_j = new int[]{16843161, 16843849, 16843850, 16843851};

    /**
     * Nine values. 2130969083 here recurs in many arrays and is the only element of STYLEABLE_k2.
     */
    public static final int[] STYLEABLE_k = new int[]{16842964, 16843919, 16844096, 2130969083, 2130969117, 2130969400, 2130969401, 2130969402, 2130969801};

    public static final int[] STYLEABLE_u = new int[]{2130969792, 2130969793, 2130969797, 2130969798};

    /**
     * Three consecutive values, 2130969396 to 2130969398.
     */
    public static final int[] STYLEABLE_v = new int[]{2130969396, 2130969397, 2130969398};

    /**
     * Second empty array. It behaves like STYLEABLE_d: zero length, with any index access
     * throwing.
     */
    public static final int[] STYLEABLE_z = new int[]{};

    public static final int[] STYLEABLE_A = new int[]{16843033, 2130969779, 2130969959, 2130969960};

    public static final int[] STYLEABLE_B = new int[]{16843074, 2130969952, 2130969953, 2130969954};

    /**
     * Begins with 16842804, which is also the first element of STYLEABLE_D, STYLEABLE_x0,
     * STYLEABLE_D4, STYLEABLE_p5, STYLEABLE_q5, STYLEABLE_e8 and STYLEABLE_Z7.
     */
    public static final int[] STYLEABLE_C = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};

    /**
     * 22 values in ascending order. Its last four, 2130969189, 2130969198, 2130969867 and
     * 2130969922, are also the last four of STYLEABLE_o6.
     */
    public static final int[] STYLEABLE_D = new int[]{16842804, 2130968656, 2130968657, 2130968658, 2130968659, 2130968660, 2130969061, 2130969062, 2130969063, 2130969064, 2130969066, 2130969067, 2130969068, 2130969069, 2130969087, 2130969153, 2130969189, 2130969198, 2130969324, 2130969404, 2130969867, 2130969922};

    /**
     * More than a hundred values in ascending order: two small ones first, then long
     * near-consecutive runs of large ones. Any positional use of this array depends on that exact
     * order and count.
     */
    public static final int[] STYLEABLE_E = new int[]{16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968611, 2130968617, 2130968626, 2130968627, 2130968628, 2130968629, 2130968654, 2130968720, 2130968740, 2130968741, 2130968742, 2130968743, 2130968744, 2130968753, 2130968754, 2130968830, 2130968841, 2130968897, 2130968898, 2130968899, 2130968901, 2130968902, 2130968903, 2130968904, 2130968929, 2130968931, 2130968953, 2130968984, 2130969039, 2130969044, 2130969045, 2130969051, 2130969056, 2130969074, 2130969075, 2130969079, 2130969080, 2130969082, 2130969243, 2130969262, 2130969407, 2130969408, 2130969409, 2130969410, 2130969413, 2130969414, 2130969415, 2130969416, 2130969417, 2130969418, 2130969419, 2130969420, 2130969421, 2130969604, 2130969605, 2130969606, 2130969636, 2130969638, 2130969664, 2130969666, 2130969667, 2130969668, 2130969702, 2130969707, 2130969709, 2130969710, 2130969766, 2130969767, 2130969829, 2130969890, 2130969892, 2130969893, 2130969894, 2130969896, 2130969897, 2130969898, 2130969899, 2130969910, 2130969911, 2130969979, 2130969980, 2130969982, 2130969983, 2130970028, 2130970043, 2130970044, 2130970045, 2130970046, 2130970047, 2130970048, 2130970049, 2130970050, 2130970051, 2130970052};

    public static final int[] STYLEABLE_F = new int[]{2130968652, 2130968670, 2130968680, 2130968681, 2130968682, 2130968683, 2130968684, 2130968686, 2130968687, 2130968688, 2130968689, 2130968690, 2130968691, 2130968692, 2130968693, 2130968694, 2130968695, 2130968696, 2130969245, 2130969246, 2130969323, 2130969480, 2130969484, 2130969581, 2130969583, 2130970026, 2130970027};

    public static final int[] STYLEABLE_G = new int[]{16843065, 2130969232, 2130969269, 2130969274, 2130969512, 2130969728, 2130969730, 2130969992, 2130969995, 2130970002};

    public static final int[] STYLEABLE_Q = new int[]{2130968624, 2130968678, 2130969083, 2130969137, 2130969138, 2130969139, 2130969140, 2130969141, 2130969142, 2130969143, 2130969236, 2130969506, 2130969572, 2130969596, 2130969598, 2130969599, 2130969678};

    public static final int[] STYLEABLE_R = new int[]{16843072, 2130968959, 2130969288, 2130969714, 2130969722};

    /**
     * Contains 2130968706 to 2130968710 and 2130968712 to 2130968715 but not 2130968711, which is
     * the only element of STYLEABLE_n5. It also holds every value of STYLEABLE_E2 except
     * 2130969601.
     */
    public static final int[] STYLEABLE_S = new int[]{16843039, 16843040, 16843840, 2130968678, 2130968706, 2130968707, 2130968708, 2130968709, 2130968710, 2130968712, 2130968713, 2130968714, 2130968715, 2130969206, 2130969427, 2130969428, 2130969429, 2130969596, 2130969598, 2130969599, 2130969603, 2130969714, 2130969722, 2130969727};

    public static final int[] STYLEABLE_q0 = new int[]{2130968633};
    public static final int[] STYLEABLE_r0 = new int[]{2130969663, 2130969725};
    /**
     * Holds five of the seven consecutive values 2130968975 to 2130968981 that STYLEABLE_C5
     * contains in full. 2130968977 and 2130968980 are the ones missing.
     */
    public static final int[] STYLEABLE_s0 = new int[]{16843071, 16843072, 2130968757, 2130968758, 2130968759, 2130968761, 2130968762, 2130968763, 2130968975, 2130968976, 2130968978, 2130968979, 2130968981};
    public static final int[] STYLEABLE_u0 = new int[]{2130968765, 2130968766, 2130968767, 2130968768, 2130968769, 2130968770, 2130968771, 2130968772, 2130968773, 2130968774, 2130968775};

    public static final int[] STYLEABLE_w0 = new int[]{16843016, 2130968827, 2130968828, 2130968829};

    /**
     * Mixes seven small values with a long block of large ones. The pair 2130969714 and
     * 2130969722, which is exactly STYLEABLE_v4, appears here and in many other arrays.
     */
    public static final int[] STYLEABLE_x0 = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968833, 2130968834, 2130968838, 2130968839, 2130968842, 2130968843, 2130968844, 2130968846, 2130968847, 2130968848, 2130968849, 2130968850, 2130968851, 2130968852, 2130968857, 2130968858, 2130968859, 2130968861, 2130968877, 2130968878, 2130968879, 2130968880, 2130968881, 2130968882, 2130968883, 2130969101, 2130969233, 2130969249, 2130969254, 2130969683, 2130969714, 2130969722, 2130969733, 2130969912, 2130969927};

    public static final int[] STYLEABLE_m1 = new int[]{2130968832, 2130968853, 2130968854, 2130968855, 2130969711, 2130969756, 2130969758};

    public static final int[] STYLEABLE_n1 = new int[]{2130969270, 2130969272, 2130969273};

    public static final int[] STYLEABLE_r1 = new int[]{2130968873, 2130968876};

    /**
     * Its middle value, 2130969458, is also the only element of STYLEABLE_g5.
     */
    public static final int[] STYLEABLE_u1 = new int[]{2130968874, 2130969458, 2130969712};

    public static final int[] STYLEABLE_y1 = new int[]{2130968888, 2130968889, 2130968890, 2130968982, 2130969119, 2130969120, 2130969121, 2130969122, 2130969123, 2130969124, 2130969125, 2130969126, 2130969136, 2130969200, 2130969483, 2130969691, 2130969693, 2130969802, 2130969962, 2130969964, 2130969965, 2130969972, 2130969975, 2130969978};

    public static final int[] STYLEABLE_X1 = new int[]{2130969334, 2130969335};

    /**
     * Its first value, 16843173, also starts STYLEABLE_C2 and appears in STYLEABLE_X4.
     */
    public static final int[] STYLEABLE_a2 = new int[]{16843173, 16843551, 16844359, 2130968634, 2130969319};

    /**
     * Its first two values, 16843015 and 2130968745, also start STYLEABLE_f4. 2130968755 also
     * appears in STYLEABLE_f4 and STYLEABLE_s4.
     */
    public static final int[] STYLEABLE_b2 = new int[]{16843015, 2130968745, 2130968755, 2130968756};

    /**
     * Large array that includes every value from 2130969336 to 2130969381, then 2130969383.
     * STYLEABLE_d2, STYLEABLE_f2 and STYLEABLE_K2 cover most of the same run, and none of them
     * hold 2130969382, which appears in STYLEABLE_h2.
     */
    public static final int[] STYLEABLE_c2 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968638, 2130968641, 2130968700, 2130968701, 2130968702, 2130968825, 2130968964, 2130968965, 2130969060, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969220, 2130969336, 2130969337, 2130969338, 2130969339, 2130969340, 2130969341, 2130969342, 2130969343, 2130969344, 2130969345, 2130969346, 2130969347, 2130969348, 2130969349, 2130969350, 2130969351, 2130969352, 2130969353, 2130969354, 2130969355, 2130969356, 2130969357, 2130969358, 2130969359, 2130969360, 2130969361, 2130969362, 2130969363, 2130969364, 2130969365, 2130969366, 2130969367, 2130969368, 2130969369, 2130969370, 2130969371, 2130969372, 2130969373, 2130969374, 2130969375, 2130969376, 2130969377, 2130969378, 2130969379, 2130969380, 2130969381, 2130969383, 2130969384, 2130969385, 2130969386, 2130969387, 2130969388, 2130969389, 2130969390, 2130969391, 2130969394, 2130969399, 2130969562, 2130969563, 2130969612, 2130969620, 2130969629, 2130969658, 2130969659, 2130969660, 2130970005, 2130970007, 2130970009, 2130970033};
    /**
     * Shares most of STYLEABLE_c2's 2130969336..2130969391 block and adds 2130969395, which
     * STYLEABLE_c2 lacks.
     */
    public static final int[] STYLEABLE_d2 = new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968700, 2130968701, 2130968702, 2130968825, 2130968865, 2130968866, 2130968867, 2130968868, 2130968869, 2130968961, 2130968964, 2130968965, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969220, 2130969328, 2130969336, 2130969337, 2130969338, 2130969339, 2130969340, 2130969341, 2130969342, 2130969343, 2130969344, 2130969345, 2130969346, 2130969347, 2130969348, 2130969349, 2130969350, 2130969351, 2130969352, 2130969353, 2130969354, 2130969355, 2130969356, 2130969357, 2130969358, 2130969359, 2130969360, 2130969361, 2130969362, 2130969363, 2130969364, 2130969365, 2130969366, 2130969367, 2130969368, 2130969369, 2130969370, 2130969371, 2130969372, 2130969373, 2130969374, 2130969375, 2130969376, 2130969377, 2130969378, 2130969379, 2130969380, 2130969381, 2130969383, 2130969384, 2130969385, 2130969386, 2130969387, 2130969388, 2130969389, 2130969390, 2130969391, 2130969394, 2130969395, 2130969399};
    public static final int[] STYLEABLE_e2 = new int[]{2130968967, 2130969625};
    /**
     * Differs from STYLEABLE_c2 inside the long block: 2130969354 and 2130969377 are absent here
     * but present there.
     */
    public static final int[] STYLEABLE_f2 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968638, 2130968641, 2130968700, 2130968701, 2130968702, 2130968825, 2130968960, 2130968964, 2130968965, 2130969037, 2130969060, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969220, 2130969336, 2130969337, 2130969338, 2130969339, 2130969340, 2130969341, 2130969342, 2130969343, 2130969344, 2130969345, 2130969346, 2130969347, 2130969348, 2130969349, 2130969350, 2130969351, 2130969352, 2130969353, 2130969355, 2130969356, 2130969357, 2130969358, 2130969359, 2130969360, 2130969361, 2130969362, 2130969363, 2130969364, 2130969365, 2130969366, 2130969367, 2130969368, 2130969369, 2130969370, 2130969371, 2130969372, 2130969373, 2130969374, 2130969375, 2130969376, 2130969378, 2130969379, 2130969380, 2130969381, 2130969383, 2130969384, 2130969385, 2130969386, 2130969387, 2130969388, 2130969389, 2130969390, 2130969391, 2130969394, 2130969399, 2130969562, 2130969563, 2130969612, 2130969620, 2130969629, 2130969660, 2130969790, 2130970007, 2130970009};
    public static final int[] STYLEABLE_g2 = new int[]{2130969318, 2130969800};
    /**
     * Holds 2130969382, the one value missing from the long 2130969336..2130969391 blocks of
     * STYLEABLE_c2, STYLEABLE_d2, STYLEABLE_f2 and STYLEABLE_K2.
     */
    public static final int[] STYLEABLE_h2 = new int[]{16842931, 2130969331, 2130969332, 2130969333, 2130969382, 2130969392, 2130969393};
    /**
     * Runs 2130969010 to 2130969015, then 2130969017 to 2130969019. It lacks 2130969016, which
     * STYLEABLE_a contains.
     */
    public static final int[] STYLEABLE_i2 = new int[]{2130968651, 2130969010, 2130969011, 2130969012, 2130969013, 2130969014, 2130969015, 2130969017, 2130969018, 2130969019, 2130969508};
    public static final int[] STYLEABLE_j2 = new int[]{2130968648, 2130968649, 2130968697, 2130968896, 2130969065, 2130969205, 2130969765, 2130969933};
    /**
     * Single element, 2130969083, also found in STYLEABLE_a, STYLEABLE_k, STYLEABLE_Q,
     * STYLEABLE_l2, STYLEABLE_p2, STYLEABLE_Z2, STYLEABLE_Y4, STYLEABLE_a5, STYLEABLE_p5 and
     * STYLEABLE_U5.
     */
    public static final int[] STYLEABLE_k2 = new int[]{2130969083};
    public static final int[] STYLEABLE_l2 = new int[]{2130968887, 2130969083, 2130969127, 2130969128, 2130969233, 2130969733, 2130969747};
    /**
     * STYLEABLE_q2 holds only this array's first value, 2130968704.
     */
    public static final int[] STYLEABLE_m2 = new int[]{2130968704, 2130968705};
    public static final int[] STYLEABLE_p2 = new int[]{16842766, 2130968678, 2130968679, 2130968719, 2130969083, 2130969101, 2130969144, 2130969145, 2130969233, 2130969247, 2130969482, 2130969654, 2130969683, 2130969714, 2130969722, 2130969733, 2130970019};
    public static final int[] STYLEABLE_q2 = new int[]{2130968704};
    public static final int[] STYLEABLE_s2 = new int[]{2130969305, 2130969405};
    /**
     * Seven consecutive values, 2130969190 to 2130969196. STYLEABLE_u2 holds the neighbours
     * 2130969188 and 2130969197 to 2130969199.
     */
    public static final int[] STYLEABLE_t2 = new int[]{2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196};
    public static final int[] STYLEABLE_u2 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969188, 2130969197, 2130969198, 2130969199, 2130970014};
    public static final int[] STYLEABLE_v2 = new int[]{16843017, 16843264, 2130969202};
    /**
     * STYLEABLE_A2 on the next line is this array without its middle value 16842960.
     */
    public static final int[] STYLEABLE_z2 = new int[]{16842755, 16842960, 16842961};
    public static final int[] STYLEABLE_A2 = new int[]{16842755, 16842961};
    public static final int[] STYLEABLE_B2 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] STYLEABLE_C2 = new int[]{16843173, 16844052};
    public static final int[] STYLEABLE_D2 = new int[]{2130968636, 2130968716, 2130968738, 2130968983, 2130969005, 2130969263, 2130969264, 2130969265, 2130969266, 2130969594, 2130969685, 2130969686, 2130969688, 2130970035};
    public static final int[] STYLEABLE_E2 = new int[]{2130969427, 2130969428, 2130969429, 2130969596, 2130969598, 2130969599, 2130969601, 2130969603};
    /**
     * Contains every value of STYLEABLE_f8, plus 16843551, 2130969009, 2130969204, 2130969562,
     * 2130969564, 2130970007 and 2130970009.
     */
    public static final int[] STYLEABLE_F2 = new int[]{16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969009, 2130969204, 2130969562, 2130969564, 2130970005, 2130970007, 2130970009};
    /**
     * 21 values. It matches STYLEABLE_I2 in its first 16, and the two differ only in their last
     * five: 2130970037..2130970041 here, 2130970036..2130970040 there.
     */
    public static final int[] STYLEABLE_G2 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969009, 2130969204, 2130969562, 2130969564, 2130970007, 2130970009, 2130970037, 2130970038, 2130970039, 2130970040, 2130970041};
    public static final int[] STYLEABLE_H2 = new int[]{2130969009, 2130969060, 2130969204, 2130969316, 2130969564, 2130969612, 2130969614, 2130969615, 2130969616, 2130969617, 2130969759, 2130970007};
    public static final int[] STYLEABLE_I2 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969009, 2130969204, 2130969562, 2130969564, 2130970007, 2130970009, 2130970036, 2130970037, 2130970038, 2130970039, 2130970040};
    public static final int[] STYLEABLE_J2 = new int[]{2130969204, 2130969564, 2130969565, 2130969566, 2130969584, 2130969586, 2130969587, 2130970011, 2130970012, 2130970013, 2130970030, 2130970031, 2130970032};
    /**
     * Repeats much of STYLEABLE_c2's long block but has no 2130969370. It ends with four values
     * none of the other large arrays above contain.
     */
    public static final int[] STYLEABLE_K2 = new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130968700, 2130968701, 2130968702, 2130968825, 2130968964, 2130968965, 2130969220, 2130969336, 2130969337, 2130969338, 2130969339, 2130969340, 2130969341, 2130969342, 2130969343, 2130969344, 2130969345, 2130969346, 2130969347, 2130969348, 2130969349, 2130969350, 2130969351, 2130969352, 2130969353, 2130969354, 2130969355, 2130969356, 2130969357, 2130969358, 2130969359, 2130969360, 2130969361, 2130969362, 2130969363, 2130969364, 2130969365, 2130969366, 2130969367, 2130969368, 2130969369, 2130969371, 2130969372, 2130969373, 2130969374, 2130969375, 2130969376, 2130969377, 2130969378, 2130969379, 2130969380, 2130969381, 2130969383, 2130969384, 2130969385, 2130969386, 2130969387, 2130969388, 2130969389, 2130969390, 2130969391, 2130969394, 2130969399, 2130969481, 2130969486, 2130969511, 2130969515};
    public static final int[] STYLEABLE_L2 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130969049, 2130969054, 2130969487, 2130969731};
    public static final int[] STYLEABLE_M2 = new int[]{16842931, 16842996, 16842997, 16843137};
    /**
     * Its last value, 2130970001, is also the last element of STYLEABLE_S5.
     */
    public static final int[] STYLEABLE_N2 = new int[]{2130969267, 2130969271, 2130970001};
    public static final int[] STYLEABLE_O2 = new int[]{16843436, 16843437};
    public static final int[] STYLEABLE_P2 = new int[]{2130968671, 2130968672, 2130968673, 2130968674, 2130968678};
    /**
     * Six consecutive values, 2130969430 to 2130969435.
     */
    public static final int[] STYLEABLE_Q2 = new int[]{2130969430, 2130969431, 2130969432, 2130969433, 2130969434, 2130969435};
    public static final int[] STYLEABLE_R2 = new int[]{16843296, 16843916, 2130969073, 2130969751, 2130969752, 2130969753, 2130969754};
    public static final int[] STYLEABLE_Z2 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968678, 2130968679, 2130968993, 2130969083, 2130969248, 2130969250, 2130969251, 2130969252, 2130969255, 2130969256, 2130969683, 2130969714, 2130969722, 2130969803, 2130969804, 2130969977};
    public static final int[] STYLEABLE_u3 = new int[]{16842766, 2130968831, 2130969711, 2130969758};
    public static final int[] STYLEABLE_z3 = new int[]{16843277, 2130968678, 2130969022, 2130969023, 2130969024, 2130969025, 2130969579, 2130969665, 2130970057, 2130970058, 2130970059};
    public static final int[] STYLEABLE_J3 = new int[]{16843191, 16843192, 16843193, 16843194, 2130969286, 2130969298, 2130969299, 2130969306, 2130969307, 2130969312};
    public static final int[] STYLEABLE_U3 = new int[]{16843237, 2130968760, 2130968833, 2130968835, 2130968836, 2130968837, 2130968838, 2130969683, 2130969714, 2130969722, 2130969794, 2130969803, 2130969804};
    public static final int[] STYLEABLE_f4 = new int[]{16843015, 2130968745, 2130968747, 2130968749, 2130968750, 2130968755, 2130968824, 2130968840, 2130969105, 2130969112, 2130970021};
    public static final int[] STYLEABLE_q4 = new int[]{2130969795, 2130969796};
    public static final int[] STYLEABLE_r4 = new int[]{2130969050, 2130969052, 2130969053, 2130969055, 2130969325};
    public static final int[] STYLEABLE_s4 = new int[]{2130968755, 2130970021};
    /**
     * Exactly the pair 2130969714 and 2130969722, which also sits inside many larger arrays here.
     */
    public static final int[] STYLEABLE_v4 = new int[]{2130969714, 2130969722};
    public static final int[] STYLEABLE_y4 = new int[]{2130969937, 2130969938, 2130969939, 2130969940, 2130969996, 2130969997, 2130969998};
    /**
     * Differs from STYLEABLE_D4 only in its first element (16843958 here, 16842804 there). Both
     * end with 16844159 and 2130969404.
     */
    public static final int[] STYLEABLE_z4 = new int[]{16843958, 16844159, 2130969404};
    public static final int[] STYLEABLE_D4 = new int[]{16842804, 16844159, 2130969404};
    public static final int[] STYLEABLE_H4 = new int[]{2130968678, 2130968875, 2130969317};
    public static final int[] STYLEABLE_I4 = new int[]{2130969423, 2130969425, 2130969572, 2130969812, 2130969963};
    /**
     * STYLEABLE_P4 holds five of these six values but not 16843232.
     */
    public static final int[] STYLEABLE_O4 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static final int[] STYLEABLE_P4 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612, 2130968614, 2130968635, 2130968968, 2130969255, 2130969256, 2130969582, 2130969729, 2130969985};
    public static final int[] STYLEABLE_Q4 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969653, 2130969805};
    /**
     * Six consecutive values, 2130969516 to 2130969521.
     */
    public static final int[] STYLEABLE_R4 = new int[]{2130969516, 2130969517, 2130969518, 2130969519, 2130969520, 2130969521};
    public static final int[] STYLEABLE_S4 = new int[]{2130968638, 2130968641, 2130969060, 2130969561, 2130969563, 2130969612, 2130969658, 2130969659, 2130969660, 2130970007};
    public static final int[] STYLEABLE_T4 = new int[]{2130969585, 2130969588};
    public static final int[] STYLEABLE_U4 = new int[]{2130968645, 2130969006, 2130969328, 2130969522, 2130969562, 2130969734};
    public static final int[] STYLEABLE_V4 = new int[]{2130969026, 2130969329};
    public static final int[] STYLEABLE_W4 = new int[]{2130969864, 2130969865, 2130969866};
    public static final int[] STYLEABLE_X4 = new int[]{16843093, 16843097, 16843173, 2130969426, 2130969714};
    public static final int[] STYLEABLE_Y4 = new int[]{2130968615, 2130968678, 2130969083, 2130969284, 2130969285, 2130969290, 2130969291, 2130969295, 2130969296, 2130969297, 2130969309, 2130969310, 2130969311, 2130969312, 2130969322, 2130969505};
    public static final int[] STYLEABLE_Z4 = new int[]{2130969226, 2130969293, 2130969507, 2130969596, 2130969601, 2130969603, 2130969714, 2130969722};
    public static final int[] STYLEABLE_a5 = new int[]{16842931, 16842964, 16842973, 16843039, 2130968722, 2130969052, 2130969053, 2130969071, 2130969083, 2130969226, 2130969285, 2130969287, 2130969289, 2130969290, 2130969291, 2130969292, 2130969297, 2130969298, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969308, 2130969310, 2130969312, 2130969313, 2130969505, 2130969714, 2130969722, 2130969806, 2130969807, 2130969808, 2130969809, 2130969986};
    public static final int[] STYLEABLE_b5 = new int[]{2130968872, 2130969862};
    public static final int[] STYLEABLE_c5 = new int[]{2130968653, 2130969057, 2130969058, 2130969059, 2130969403, 2130969477, 2130969485, 2130969567, 2130969577, 2130969590, 2130969684, 2130969774, 2130969775, 2130969776, 2130969777, 2130969778, 2130969987, 2130969988, 2130969989};
    public static final int[] STYLEABLE_d5 = new int[]{16843126, 16843465, 2130969593};
    public static final int[] STYLEABLE_e5 = new int[]{2130969791};
    public static final int[] STYLEABLE_f5 = new int[]{16842972, 16843551, 2130969370, 2130969562, 2130970033};
    public static final int[] STYLEABLE_g5 = new int[]{2130969458};
    public static final int[] STYLEABLE_i5 = new int[]{2130969513, 2130970025};
    public static final int[] STYLEABLE_j5 = new int[]{2130969595, 2130969602};
    public static final int[] STYLEABLE_k5 = new int[]{16842948, 16842987, 16842993, 2130969146, 2130969147, 2130969148, 2130969149, 2130969150, 2130969330, 2130969682, 2130969764, 2130969780};
    /**
     * Single element, 2130969277, not repeated in other arrays here.
     */
    public static final int[] STYLEABLE_m5 = new int[]{2130969277};
    /**
     * Single element, 2130968711. STYLEABLE_S skips exactly this value inside its
     * 2130968706..2130968715 run.
     */
    public static final int[] STYLEABLE_n5 = new int[]{2130968711};
    public static final int[] STYLEABLE_p5 = new int[]{16842804, 16843087, 16843088, 2130968678, 2130969027, 2130969030, 2130969083, 2130969201, 2130969234, 2130969572, 2130969803, 2130969804, 2130969961};
    public static final int[] STYLEABLE_q5 = new int[]{16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968639, 2130968640, 2130968655, 2130968668, 2130968678, 2130968877, 2130968958, 2130969029, 2130969207, 2130969226, 2130969234, 2130969257, 2130969327, 2130969661, 2130969662, 2130969699, 2130969700, 2130969701, 2130969810, 2130969819, 2130970020, 2130970034};
    /**
     * Runs 2130968988 to 2130968992, then 2130968994 to 2130968998. The absent 2130968993 appears
     * in STYLEABLE_Z2.
     */
    public static final int[] STYLEABLE_r5 = new int[]{2130968988, 2130968989, 2130968990, 2130968991, 2130968992, 2130968994, 2130968995, 2130968996, 2130968997, 2130968998};
    public static final int[] STYLEABLE_C5 = new int[]{2130968975, 2130968976, 2130968977, 2130968978, 2130968979, 2130968980, 2130968981, 2130969714, 2130969722, 2130969803, 2130969804};
    /**
     * Its first three values, 16843039, 16843040 and 16843840, are also the first three of
     * STYLEABLE_S.
     */
    public static final int[] STYLEABLE_M5 = new int[]{16843039, 16843040, 16843840, 2130968678, 2130968706, 2130968987, 2130969714, 2130969722};
    public static final int[] STYLEABLE_S5 = new int[]{16842766, 16842788, 16843078, 16843486, 16843487, 2130969224, 2130969225, 2130969320, 2130969321, 2130969514, 2130969934, 2130969935, 2130969936, 2130969941, 2130969942, 2130969943, 2130969947, 2130969948, 2130969949, 2130969950, 2130969951, 2130969955, 2130969956, 2130969957, 2130969992, 2130969993, 2130969994, 2130969999, 2130970000, 2130970001};
    /**
     * Three consecutive values, 2130969761 to 2130969763.
     */
    public static final int[] STYLEABLE_T5 = new int[]{2130969761, 2130969762, 2130969763};
    public static final int[] STYLEABLE_U5 = new int[]{16843039, 2130968613, 2130968642, 2130968675, 2130968678, 2130968679, 2130969083, 2130969478, 2130969714, 2130969722};
    public static final int[] STYLEABLE_f6 = new int[]{16842930, 16843126, 16843131, 16843362, 2130969637};
    /**
     * Its second value, 2130968966, is also the first element of STYLEABLE_h8.
     */
    public static final int[] STYLEABLE_g6 = new int[]{16842960, 2130968966};
    /**
     * Same six values as STYLEABLE_h, but a separate array object.
     */
    public static final int[] STYLEABLE_h6 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] STYLEABLE_i6 = new int[]{16843161};
    public static final int[] STYLEABLE_j6 = new int[]{2130969031};
    public static final int[] STYLEABLE_k6 = new int[]{16843044, 16843045, 16843074, 2130969736, 2130969773, 2130969825, 2130969826, 2130969830, 2130969944, 2130969945, 2130969946, 2130969991, 2130970003, 2130970004};
    /**
     * Single element, 2130970021, also found in STYLEABLE_f4 and STYLEABLE_s4.
     */
    public static final int[] STYLEABLE_l6 = new int[]{2130970021};
    public static final int[] STYLEABLE_m6 = new int[]{16842754, 16842994, 16843087};
    /**
     * Runs from 2130969833 to 2130969861 without 2130969855 and 2130969858, so it holds 27 values.
     */
    public static final int[] STYLEABLE_n6 = new int[]{2130969833, 2130969834, 2130969835, 2130969836, 2130969837, 2130969838, 2130969839, 2130969840, 2130969841, 2130969842, 2130969843, 2130969844, 2130969845, 2130969846, 2130969847, 2130969848, 2130969849, 2130969850, 2130969851, 2130969852, 2130969853, 2130969854, 2130969856, 2130969857, 2130969859, 2130969860, 2130969861};
    public static final int[] STYLEABLE_o6 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969189, 2130969198, 2130969867, 2130969922};

    public static final int[] STYLEABLE_C6 = new int[]{2130969917};

    public static final int[] STYLEABLE_E6 = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968727, 2130968728, 2130968729, 2130968730, 2130968731, 2130968732, 2130968733, 2130968734, 2130968735, 2130968736, 2130968737, 2130968999, 2130969000, 2130969001, 2130969002, 2130969003, 2130969004, 2130969007, 2130969008, 2130969091, 2130969092, 2130969093, 2130969094, 2130969095, 2130969096, 2130969097, 2130969098, 2130969106, 2130969107, 2130969108, 2130969109, 2130969110, 2130969111, 2130969113, 2130969114, 2130969118, 2130969228, 2130969229, 2130969230, 2130969231, 2130969239, 2130969240, 2130969241, 2130969242, 2130969607, 2130969608, 2130969609, 2130969610, 2130969611, 2130969622, 2130969623, 2130969624, 2130969650, 2130969651, 2130969652, 2130969714, 2130969722, 2130969783, 2130969784, 2130969785, 2130969786, 2130969787, 2130969788, 2130969789, 2130969816, 2130969817, 2130969818};

    public static final int[] STYLEABLE_Z7 = new int[]{16842804, 2130969099, 2130969100};

    /**
     * Contains 2130968969 to 2130968974, the same run found in STYLEABLE_a.
     */
    public static final int[] STYLEABLE_d8 = new int[]{16842927, 16843072, 2130968746, 2130968885, 2130968886, 2130968969, 2130968970, 2130968971, 2130968972, 2130968973, 2130968974, 2130969422, 2130969424, 2130969479, 2130969505, 2130969570, 2130969571, 2130969637, 2130969811, 2130969813, 2130969814, 2130969962, 2130969966, 2130969967, 2130969968, 2130969969, 2130969970, 2130969971, 2130969973, 2130969974};

    public static final int[] STYLEABLE_e8 = new int[]{16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968678, 2130969732};

    /**
     * Twelve values. Every one also appears in STYLEABLE_F2.
     */
    public static final int[] STYLEABLE_f8 = new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130970005};

    public static final int[] STYLEABLE_g8 = new int[]{16842960, 2130968661, 2130968962, 2130968963, 2130969077, 2130969329, 2130969559, 2130969612, 2130969781, 2130970006, 2130970008};

    public static final int[] STYLEABLE_h8 = new int[]{2130968966, 2130969674, 2130969675, 2130969676, 2130969677};

    public static final int[] STYLEABLE_i8 = new int[]{16842752, 16842970, 2130969597, 2130969600, 2130969932};

    /**
     * Its three values also appear in STYLEABLE_Z2, which begins with the same 16842964.
     */
    public static final int[] STYLEABLE_j8 = new int[]{16842964, 2130968678, 2130968679};

    /**
     * Single element, 16842948. It is the first element of STYLEABLE_c2, STYLEABLE_d2,
     * STYLEABLE_f2 and STYLEABLE_K2, and it appears in STYLEABLE_L2 and STYLEABLE_k5.
     */
    public static final int[] STYLEABLE_k8 = new int[]{16842948};

    /**
     * Three values. 16842960 recurs in many arrays, and 16842994 also appears in STYLEABLE_g and
     * STYLEABLE_m6.
     */
    public static final int[] STYLEABLE_l8 = new int[]{16842960, 16842994, 16842995};

}
