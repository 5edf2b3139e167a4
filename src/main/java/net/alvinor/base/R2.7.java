package net.alvinor.base;
import android.support.annotation.DimenRes;

/**
 * Every field in this class is a compile-time constant, so it can be used where Java demands a
 * constant, such as an annotation argument or a switch case label. The compiler copies each value
 * into the class files that use it. A changed value therefore reaches only code that is recompiled
 * against it; classes built earlier keep the old number.
 */
public final class R2 {

    /**
     * This holds 367 entries whose values run without gaps or repeats from 2131297287 to
     * 2131297653, a span of 366. Two different names never share a value, so a value can be
     * compared with == to tell which resource was passed. The names are unique because Java
     * rejects duplicate field names within one class.
     */
    public static final class dimen {
        /**
         * This annotation lets lint flag calls that pass one of these ids where a different
         * resource type is expected, or a plain int where a dimen id is expected. It does not
         * change the value, and nothing checks it at run time.
         */
        @DimenRes
        public static final int dp_n307 = 2131297287;
        @DimenRes
        public static final int dp_n308 = 2131297288;
        @DimenRes
        public static final int dp_n309 = 2131297289;
        @DimenRes
        public static final int dp_n31 = 2131297290;
        @DimenRes
        public static final int dp_n310 = 2131297291;
        @DimenRes
        public static final int dp_n311 = 2131297292;
        @DimenRes
        public static final int dp_n312 = 2131297293;
        @DimenRes
        public static final int dp_n313 = 2131297294;
        @DimenRes
        public static final int dp_n314 = 2131297295;
        @DimenRes
        public static final int dp_n315 = 2131297296;
        @DimenRes
        public static final int dp_n316 = 2131297297;
        @DimenRes
        public static final int dp_n317 = 2131297298;
        @DimenRes
        public static final int dp_n318 = 2131297299;
        @DimenRes
        public static final int dp_n319 = 2131297300;
        @DimenRes
        public static final int dp_n32 = 2131297301;
        @DimenRes
        public static final int dp_n320 = 2131297302;
        @DimenRes
        public static final int dp_n321 = 2131297303;
        @DimenRes
        public static final int dp_n322 = 2131297304;
        @DimenRes
        public static final int dp_n323 = 2131297305;
        @DimenRes
        public static final int dp_n324 = 2131297306;
        @DimenRes
        public static final int dp_n325 = 2131297307;
        @DimenRes
        public static final int dp_n326 = 2131297308;
        @DimenRes
        public static final int dp_n327 = 2131297309;
        @DimenRes
        public static final int dp_n328 = 2131297310;
        @DimenRes
        public static final int dp_n329 = 2131297311;
        @DimenRes
        public static final int dp_n33 = 2131297312;
        @DimenRes
        public static final int dp_n330 = 2131297313;
        @DimenRes
        public static final int dp_n331 = 2131297314;
        @DimenRes
        public static final int dp_n332 = 2131297315;
        @DimenRes
        public static final int dp_n333 = 2131297316;
        @DimenRes
        public static final int dp_n334 = 2131297317;
        @DimenRes
        public static final int dp_n335 = 2131297318;
        @DimenRes
        public static final int dp_n336 = 2131297319;
        @DimenRes
        public static final int dp_n337 = 2131297320;
        @DimenRes
        public static final int dp_n338 = 2131297321;
        @DimenRes
        public static final int dp_n339 = 2131297322;
        @DimenRes
        public static final int dp_n34 = 2131297323;
        @DimenRes
        public static final int dp_n340 = 2131297324;
        @DimenRes
        public static final int dp_n341 = 2131297325;
        @DimenRes
        public static final int dp_n342 = 2131297326;
        @DimenRes
        public static final int dp_n343 = 2131297327;
        @DimenRes
        public static final int dp_n344 = 2131297328;
        @DimenRes
        public static final int dp_n345 = 2131297329;
        @DimenRes
        public static final int dp_n346 = 2131297330;
        @DimenRes
        public static final int dp_n347 = 2131297331;
        @DimenRes
        public static final int dp_n348 = 2131297332;
        @DimenRes
        public static final int dp_n349 = 2131297333;
        @DimenRes
        public static final int dp_n35 = 2131297334;
        @DimenRes
        public static final int dp_n350 = 2131297335;
        @DimenRes
        public static final int dp_n351 = 2131297336;
        @DimenRes
        public static final int dp_n352 = 2131297337;
        @DimenRes
        public static final int dp_n353 = 2131297338;
        @DimenRes
        public static final int dp_n354 = 2131297339;
        @DimenRes
        public static final int dp_n355 = 2131297340;
        @DimenRes
        public static final int dp_n356 = 2131297341;
        @DimenRes
        public static final int dp_n357 = 2131297342;
        @DimenRes
        public static final int dp_n358 = 2131297343;
        @DimenRes
        public static final int dp_n359 = 2131297344;
        @DimenRes
        public static final int dp_n36 = 2131297345;
        @DimenRes
        public static final int dp_n360 = 2131297346;
        @DimenRes
        public static final int dp_n361 = 2131297347;
        @DimenRes
        public static final int dp_n362 = 2131297348;
        @DimenRes
        public static final int dp_n363 = 2131297349;
        @DimenRes
        public static final int dp_n364 = 2131297350;
        @DimenRes
        public static final int dp_n365 = 2131297351;
        @DimenRes
        public static final int dp_n366 = 2131297352;
        @DimenRes
        public static final int dp_n367 = 2131297353;
        @DimenRes
        public static final int dp_n368 = 2131297354;
        @DimenRes
        public static final int dp_n369 = 2131297355;
        @DimenRes
        public static final int dp_n37 = 2131297356;
        @DimenRes
        public static final int dp_n370 = 2131297357;
        @DimenRes
        public static final int dp_n371 = 2131297358;
        @DimenRes
        public static final int dp_n372 = 2131297359;
        @DimenRes
        public static final int dp_n373 = 2131297360;
        @DimenRes
        public static final int dp_n374 = 2131297361;
        @DimenRes
        public static final int dp_n375 = 2131297362;
        @DimenRes
        public static final int dp_n376 = 2131297363;
        @DimenRes
        public static final int dp_n377 = 2131297364;
        @DimenRes
        public static final int dp_n378 = 2131297365;
        @DimenRes
        public static final int dp_n379 = 2131297366;
        @DimenRes
        public static final int dp_n38 = 2131297367;
        @DimenRes
        public static final int dp_n380 = 2131297368;
        @DimenRes
        public static final int dp_n381 = 2131297369;
        @DimenRes
        public static final int dp_n382 = 2131297370;
        @DimenRes
        public static final int dp_n383 = 2131297371;
        @DimenRes
        public static final int dp_n384 = 2131297372;
        @DimenRes
        public static final int dp_n385 = 2131297373;
        @DimenRes
        public static final int dp_n386 = 2131297374;
        @DimenRes
        public static final int dp_n387 = 2131297375;
        @DimenRes
        public static final int dp_n388 = 2131297376;
        @DimenRes
        public static final int dp_n389 = 2131297377;
        @DimenRes
        public static final int dp_n39 = 2131297378;
        @DimenRes
        public static final int dp_n390 = 2131297379;
        @DimenRes
        public static final int dp_n391 = 2131297380;
        @DimenRes
        public static final int dp_n392 = 2131297381;
        @DimenRes
        public static final int dp_n393 = 2131297382;
        @DimenRes
        public static final int dp_n394 = 2131297383;
        @DimenRes
        public static final int dp_n395 = 2131297384;
        @DimenRes
        public static final int dp_n396 = 2131297385;
        @DimenRes
        public static final int dp_n397 = 2131297386;
        @DimenRes
        public static final int dp_n398 = 2131297387;
        @DimenRes
        public static final int dp_n399 = 2131297388;
        @DimenRes
        public static final int dp_n4 = 2131297389;
        @DimenRes
        public static final int dp_n40 = 2131297390;
        @DimenRes
        public static final int dp_n400 = 2131297391;
        @DimenRes
        public static final int dp_n401 = 2131297392;
        @DimenRes
        public static final int dp_n402 = 2131297393;
        @DimenRes
        public static final int dp_n403 = 2131297394;
        @DimenRes
        public static final int dp_n404 = 2131297395;
        @DimenRes
        public static final int dp_n405 = 2131297396;
        @DimenRes
        public static final int dp_n406 = 2131297397;
        @DimenRes
        public static final int dp_n407 = 2131297398;
        @DimenRes
        public static final int dp_n408 = 2131297399;
        @DimenRes
        public static final int dp_n409 = 2131297400;
        @DimenRes
        public static final int dp_n41 = 2131297401;
        @DimenRes
        public static final int dp_n410 = 2131297402;
        @DimenRes
        public static final int dp_n411 = 2131297403;
        @DimenRes
        public static final int dp_n412 = 2131297404;
        @DimenRes
        public static final int dp_n413 = 2131297405;
        @DimenRes
        public static final int dp_n414 = 2131297406;
        @DimenRes
        public static final int dp_n415 = 2131297407;
        @DimenRes
        public static final int dp_n416 = 2131297408;
        @DimenRes
        public static final int dp_n417 = 2131297409;
        @DimenRes
        public static final int dp_n418 = 2131297410;
        @DimenRes
        public static final int dp_n419 = 2131297411;
        @DimenRes
        public static final int dp_n42 = 2131297412;
        @DimenRes
        public static final int dp_n420 = 2131297413;
        @DimenRes
        public static final int dp_n421 = 2131297414;
        @DimenRes
        public static final int dp_n422 = 2131297415;
        @DimenRes
        public static final int dp_n423 = 2131297416;
        @DimenRes
        public static final int dp_n424 = 2131297417;
        @DimenRes
        public static final int dp_n425 = 2131297418;
        @DimenRes
        public static final int dp_n426 = 2131297419;
        @DimenRes
        public static final int dp_n427 = 2131297420;
        @DimenRes
        public static final int dp_n428 = 2131297421;
        @DimenRes
        public static final int dp_n429 = 2131297422;
        @DimenRes
        public static final int dp_n43 = 2131297423;
        @DimenRes
        public static final int dp_n430 = 2131297424;
        @DimenRes
        public static final int dp_n431 = 2131297425;
        @DimenRes
        public static final int dp_n432 = 2131297426;
        @DimenRes
        public static final int dp_n433 = 2131297427;
        @DimenRes
        public static final int dp_n434 = 2131297428;
        @DimenRes
        public static final int dp_n435 = 2131297429;
        @DimenRes
        public static final int dp_n436 = 2131297430;
        @DimenRes
        public static final int dp_n437 = 2131297431;
        @DimenRes
        public static final int dp_n438 = 2131297432;
        @DimenRes
        public static final int dp_n439 = 2131297433;
        @DimenRes
        public static final int dp_n44 = 2131297434;
        @DimenRes
        public static final int dp_n440 = 2131297435;
        @DimenRes
        public static final int dp_n441 = 2131297436;
        @DimenRes
        public static final int dp_n442 = 2131297437;
        @DimenRes
        public static final int dp_n443 = 2131297438;
        @DimenRes
        public static final int dp_n444 = 2131297439;
        @DimenRes
        public static final int dp_n445 = 2131297440;
        @DimenRes
        public static final int dp_n446 = 2131297441;
        @DimenRes
        public static final int dp_n447 = 2131297442;
        @DimenRes
        public static final int dp_n448 = 2131297443;
        @DimenRes
        public static final int dp_n449 = 2131297444;
        @DimenRes
        public static final int dp_n45 = 2131297445;
        @DimenRes
        public static final int dp_n450 = 2131297446;
        @DimenRes
        public static final int dp_n451 = 2131297447;
        @DimenRes
        public static final int dp_n452 = 2131297448;
        @DimenRes
        public static final int dp_n453 = 2131297449;
        @DimenRes
        public static final int dp_n454 = 2131297450;
        @DimenRes
        public static final int dp_n455 = 2131297451;
        @DimenRes
        public static final int dp_n456 = 2131297452;
        @DimenRes
        public static final int dp_n457 = 2131297453;
        @DimenRes
        public static final int dp_n458 = 2131297454;
        @DimenRes
        public static final int dp_n459 = 2131297455;
        @DimenRes
        public static final int dp_n46 = 2131297456;
        @DimenRes
        public static final int dp_n460 = 2131297457;
        @DimenRes
        public static final int dp_n461 = 2131297458;
        @DimenRes
        public static final int dp_n462 = 2131297459;
        @DimenRes
        public static final int dp_n463 = 2131297460;
        @DimenRes
        public static final int dp_n464 = 2131297461;
        @DimenRes
        public static final int dp_n465 = 2131297462;
        @DimenRes
        public static final int dp_n466 = 2131297463;
        @DimenRes
        public static final int dp_n467 = 2131297464;
        @DimenRes
        public static final int dp_n468 = 2131297465;
        @DimenRes
        public static final int dp_n469 = 2131297466;
        @DimenRes
        public static final int dp_n47 = 2131297467;
        @DimenRes
        public static final int dp_n470 = 2131297468;
        @DimenRes
        public static final int dp_n471 = 2131297469;
        @DimenRes
        public static final int dp_n472 = 2131297470;
        @DimenRes
        public static final int dp_n473 = 2131297471;
        @DimenRes
        public static final int dp_n474 = 2131297472;
        @DimenRes
        public static final int dp_n475 = 2131297473;
        @DimenRes
        public static final int dp_n476 = 2131297474;
        @DimenRes
        public static final int dp_n477 = 2131297475;
        @DimenRes
        public static final int dp_n478 = 2131297476;
        @DimenRes
        public static final int dp_n479 = 2131297477;
        @DimenRes
        public static final int dp_n48 = 2131297478;
        @DimenRes
        public static final int dp_n480 = 2131297479;
        @DimenRes
        public static final int dp_n481 = 2131297480;
        @DimenRes
        public static final int dp_n482 = 2131297481;
        @DimenRes
        public static final int dp_n483 = 2131297482;
        @DimenRes
        public static final int dp_n484 = 2131297483;
        @DimenRes
        public static final int dp_n485 = 2131297484;
        @DimenRes
        public static final int dp_n486 = 2131297485;
        @DimenRes
        public static final int dp_n487 = 2131297486;
        @DimenRes
        public static final int dp_n488 = 2131297487;
        @DimenRes
        public static final int dp_n489 = 2131297488;
        @DimenRes
        public static final int dp_n49 = 2131297489;
        @DimenRes
        public static final int dp_n490 = 2131297490;
        @DimenRes
        public static final int dp_n491 = 2131297491;
        @DimenRes
        public static final int dp_n492 = 2131297492;
        @DimenRes
        public static final int dp_n493 = 2131297493;
        @DimenRes
        public static final int dp_n494 = 2131297494;
        @DimenRes
        public static final int dp_n495 = 2131297495;
        @DimenRes
        public static final int dp_n496 = 2131297496;
        @DimenRes
        public static final int dp_n497 = 2131297497;
        @DimenRes
        public static final int dp_n498 = 2131297498;
        @DimenRes
        public static final int dp_n499 = 2131297499;
        @DimenRes
        public static final int dp_n5 = 2131297500;
        @DimenRes
        public static final int dp_n50 = 2131297501;
        @DimenRes
        public static final int dp_n500 = 2131297502;
        @DimenRes
        public static final int dp_n501 = 2131297503;
        @DimenRes
        public static final int dp_n502 = 2131297504;
        @DimenRes
        public static final int dp_n503 = 2131297505;
        @DimenRes
        public static final int dp_n504 = 2131297506;
        @DimenRes
        public static final int dp_n505 = 2131297507;
        @DimenRes
        public static final int dp_n506 = 2131297508;
        @DimenRes
        public static final int dp_n507 = 2131297509;
        @DimenRes
        public static final int dp_n508 = 2131297510;
        @DimenRes
        public static final int dp_n509 = 2131297511;
        @DimenRes
        public static final int dp_n51 = 2131297512;
        @DimenRes
        public static final int dp_n510 = 2131297513;
        @DimenRes
        public static final int dp_n511 = 2131297514;
        @DimenRes
        public static final int dp_n512 = 2131297515;
        @DimenRes
        public static final int dp_n513 = 2131297516;
        @DimenRes
        public static final int dp_n514 = 2131297517;
        @DimenRes
        public static final int dp_n515 = 2131297518;
        @DimenRes
        public static final int dp_n516 = 2131297519;
        @DimenRes
        public static final int dp_n517 = 2131297520;
        @DimenRes
        public static final int dp_n518 = 2131297521;
        @DimenRes
        public static final int dp_n519 = 2131297522;
        @DimenRes
        public static final int dp_n52 = 2131297523;
        @DimenRes
        public static final int dp_n520 = 2131297524;
        @DimenRes
        public static final int dp_n521 = 2131297525;
        @DimenRes
        public static final int dp_n522 = 2131297526;
        @DimenRes
        public static final int dp_n523 = 2131297527;
        @DimenRes
        public static final int dp_n524 = 2131297528;
        @DimenRes
        public static final int dp_n525 = 2131297529;
        @DimenRes
        public static final int dp_n526 = 2131297530;
        @DimenRes
        public static final int dp_n527 = 2131297531;
        @DimenRes
        public static final int dp_n528 = 2131297532;
        @DimenRes
        public static final int dp_n529 = 2131297533;
        @DimenRes
        public static final int dp_n53 = 2131297534;
        @DimenRes
        public static final int dp_n530 = 2131297535;
        @DimenRes
        public static final int dp_n531 = 2131297536;
        @DimenRes
        public static final int dp_n532 = 2131297537;
        @DimenRes
        public static final int dp_n533 = 2131297538;
        @DimenRes
        public static final int dp_n534 = 2131297539;
        @DimenRes
        public static final int dp_n535 = 2131297540;
        @DimenRes
        public static final int dp_n536 = 2131297541;
        @DimenRes
        public static final int dp_n537 = 2131297542;
        @DimenRes
        public static final int dp_n538 = 2131297543;
        @DimenRes
        public static final int dp_n539 = 2131297544;
        @DimenRes
        public static final int dp_n54 = 2131297545;
        @DimenRes
        public static final int dp_n540 = 2131297546;
        @DimenRes
        public static final int dp_n541 = 2131297547;
        @DimenRes
        public static final int dp_n542 = 2131297548;
        @DimenRes
        public static final int dp_n543 = 2131297549;
        @DimenRes
        public static final int dp_n544 = 2131297550;
        @DimenRes
        public static final int dp_n545 = 2131297551;
        @DimenRes
        public static final int dp_n546 = 2131297552;
        @DimenRes
        public static final int dp_n547 = 2131297553;
        @DimenRes
        public static final int dp_n548 = 2131297554;
        @DimenRes
        public static final int dp_n549 = 2131297555;
        @DimenRes
        public static final int dp_n55 = 2131297556;
        @DimenRes
        public static final int dp_n550 = 2131297557;
        @DimenRes
        public static final int dp_n551 = 2131297558;
        @DimenRes
        public static final int dp_n552 = 2131297559;
        @DimenRes
        public static final int dp_n553 = 2131297560;
        @DimenRes
        public static final int dp_n554 = 2131297561;
        @DimenRes
        public static final int dp_n555 = 2131297562;
        @DimenRes
        public static final int dp_n556 = 2131297563;
        @DimenRes
        public static final int dp_n557 = 2131297564;
        @DimenRes
        public static final int dp_n558 = 2131297565;
        @DimenRes
        public static final int dp_n559 = 2131297566;
        @DimenRes
        public static final int dp_n56 = 2131297567;
        @DimenRes
        public static final int dp_n560 = 2131297568;
        @DimenRes
        public static final int dp_n561 = 2131297569;
        @DimenRes
        public static final int dp_n562 = 2131297570;
        @DimenRes
        public static final int dp_n563 = 2131297571;
        @DimenRes
        public static final int dp_n564 = 2131297572;
        @DimenRes
        public static final int dp_n565 = 2131297573;
        @DimenRes
        public static final int dp_n566 = 2131297574;
        @DimenRes
        public static final int dp_n567 = 2131297575;
        @DimenRes
        public static final int dp_n568 = 2131297576;
        @DimenRes
        public static final int dp_n569 = 2131297577;
        @DimenRes
        public static final int dp_n57 = 2131297578;
        @DimenRes
        public static final int dp_n570 = 2131297579;
        @DimenRes
        public static final int dp_n571 = 2131297580;
        @DimenRes
        public static final int dp_n572 = 2131297581;
        @DimenRes
        public static final int dp_n573 = 2131297582;
        @DimenRes
        public static final int dp_n574 = 2131297583;
        @DimenRes
        public static final int dp_n575 = 2131297584;
        @DimenRes
        public static final int dp_n576 = 2131297585;
        @DimenRes
        public static final int dp_n577 = 2131297586;
        @DimenRes
        public static final int dp_n578 = 2131297587;
        @DimenRes
        public static final int dp_n579 = 2131297588;
        @DimenRes
        public static final int dp_n58 = 2131297589;
        @DimenRes
        public static final int dp_n580 = 2131297590;
        @DimenRes
        public static final int dp_n581 = 2131297591;
        @DimenRes
        public static final int dp_n582 = 2131297592;
        @DimenRes
        public static final int dp_n583 = 2131297593;
        @DimenRes
        public static final int dp_n584 = 2131297594;
        @DimenRes
        public static final int dp_n585 = 2131297595;
        @DimenRes
        public static final int dp_n586 = 2131297596;
        @DimenRes
        public static final int dp_n587 = 2131297597;
        @DimenRes
        public static final int dp_n588 = 2131297598;
        @DimenRes
        public static final int dp_n589 = 2131297599;
        @DimenRes
        public static final int dp_n59 = 2131297600;
        @DimenRes
        public static final int dp_n590 = 2131297601;
        @DimenRes
        public static final int dp_n591 = 2131297602;
        @DimenRes
        public static final int dp_n592 = 2131297603;
        @DimenRes
        public static final int dp_n593 = 2131297604;
        @DimenRes
        public static final int dp_n594 = 2131297605;
        @DimenRes
        public static final int dp_n595 = 2131297606;
        @DimenRes
        public static final int dp_n596 = 2131297607;
        @DimenRes
        public static final int dp_n597 = 2131297608;
        @DimenRes
        public static final int dp_n598 = 2131297609;
        @DimenRes
        public static final int dp_n599 = 2131297610;
        @DimenRes
        public static final int dp_n6 = 2131297611;
        @DimenRes
        public static final int dp_n60 = 2131297612;
        @DimenRes
        public static final int dp_n600 = 2131297613;
        @DimenRes
        public static final int dp_n601 = 2131297614;
        @DimenRes
        public static final int dp_n602 = 2131297615;
        @DimenRes
        public static final int dp_n603 = 2131297616;
        @DimenRes
        public static final int dp_n604 = 2131297617;
        @DimenRes
        public static final int dp_n605 = 2131297618;
        @DimenRes
        public static final int dp_n606 = 2131297619;
        @DimenRes
        public static final int dp_n607 = 2131297620;
        @DimenRes
        public static final int dp_n608 = 2131297621;
        @DimenRes
        public static final int dp_n609 = 2131297622;
        @DimenRes
        public static final int dp_n61 = 2131297623;
        @DimenRes
        public static final int dp_n610 = 2131297624;
        @DimenRes
        public static final int dp_n611 = 2131297625;
        @DimenRes
        public static final int dp_n612 = 2131297626;
        @DimenRes
        public static final int dp_n613 = 2131297627;
        @DimenRes
        public static final int dp_n614 = 2131297628;
        @DimenRes
        public static final int dp_n615 = 2131297629;
        @DimenRes
        public static final int dp_n616 = 2131297630;
        @DimenRes
        public static final int dp_n617 = 2131297631;
        @DimenRes
        public static final int dp_n618 = 2131297632;
        @DimenRes
        public static final int dp_n619 = 2131297633;
        @DimenRes
        public static final int dp_n62 = 2131297634;
        @DimenRes
        public static final int dp_n620 = 2131297635;
        @DimenRes
        public static final int dp_n621 = 2131297636;
        @DimenRes
        public static final int dp_n622 = 2131297637;
        @DimenRes
        public static final int dp_n623 = 2131297638;
        @DimenRes
        public static final int dp_n624 = 2131297639;
        @DimenRes
        public static final int dp_n625 = 2131297640;
        @DimenRes
        public static final int dp_n626 = 2131297641;
        @DimenRes
        public static final int dp_n627 = 2131297642;
        @DimenRes
        public static final int dp_n628 = 2131297643;
        @DimenRes
        public static final int dp_n629 = 2131297644;
        @DimenRes
        public static final int dp_n63 = 2131297645;
        @DimenRes
        public static final int dp_n630 = 2131297646;
        @DimenRes
        public static final int dp_n631 = 2131297647;
        @DimenRes
        public static final int dp_n632 = 2131297648;
        @DimenRes
        public static final int dp_n633 = 2131297649;
        @DimenRes
        public static final int dp_n634 = 2131297650;
        @DimenRes
        public static final int dp_n635 = 2131297651;
        @DimenRes
        public static final int dp_n636 = 2131297652;
        @DimenRes
        public static final int dp_n637 = 2131297653;
    }
}
