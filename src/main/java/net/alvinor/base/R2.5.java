package net.alvinor.base;

import android.support.annotation.DimenRes;

/**
 * Holds resource ids as compile-time constants so they can be used where Java needs a constant
 * expression, such as annotation arguments and switch case labels. In a library module the fields
 * of R are not final, so they cannot appear in those places; these final copies can. Each value
 * must equal the id the resource build assigns to the same name. If a value drifts from that id,
 * whatever uses it will look up a different dimension or fail to find one, with no compile error.
 */
public final class R2 {
    public static final class dimen {
        /**
         * Fields are sorted by name as text, not by number, and the ids rise by exactly one per
         * field in that order. For example, dp_348 is 2131296532 and dp_349 is 2131296533. Adding
         * or removing a dimension resource shifts the id of every name after it. So a single
         * hand-edited value cannot be kept in step on its own.
         */
        @DimenRes public static final int dp_348 = 2131296532;
        @DimenRes public static final int dp_349 = 2131296533;
        /**
         * dp_35 falls between dp_349 and dp_350 because "35" sorts after "349" and before "350"
         * when compared character by character. Its id, 2131296534, is still one more than
         * dp_349's. When searching for a name, expect the short names to be mixed in among the
         * three-digit ones.
         */
        @DimenRes public static final int dp_35 = 2131296534;
        @DimenRes public static final int dp_350 = 2131296535;
        @DimenRes public static final int dp_351 = 2131296536;
        @DimenRes public static final int dp_352 = 2131296537;
        @DimenRes public static final int dp_353 = 2131296538;
        @DimenRes public static final int dp_354 = 2131296539;
        @DimenRes public static final int dp_355 = 2131296540;
        @DimenRes public static final int dp_356 = 2131296541;
        @DimenRes public static final int dp_357 = 2131296542;
        @DimenRes public static final int dp_358 = 2131296543;
        @DimenRes public static final int dp_359 = 2131296544;
        @DimenRes public static final int dp_36 = 2131296545;
        @DimenRes public static final int dp_360 = 2131296546;
        @DimenRes public static final int dp_361 = 2131296547;
        @DimenRes public static final int dp_362 = 2131296548;
        @DimenRes public static final int dp_363 = 2131296549;
        @DimenRes public static final int dp_364 = 2131296550;
        @DimenRes public static final int dp_365 = 2131296551;
        @DimenRes public static final int dp_366 = 2131296552;
        @DimenRes public static final int dp_367 = 2131296553;
        @DimenRes public static final int dp_368 = 2131296554;
        @DimenRes public static final int dp_369 = 2131296555;
        @DimenRes public static final int dp_37 = 2131296556;
        @DimenRes public static final int dp_370 = 2131296557;
        @DimenRes public static final int dp_371 = 2131296558;
        @DimenRes public static final int dp_372 = 2131296559;
        @DimenRes public static final int dp_373 = 2131296560;
        @DimenRes public static final int dp_374 = 2131296561;
        @DimenRes public static final int dp_375 = 2131296562;
        @DimenRes public static final int dp_376 = 2131296563;
        @DimenRes public static final int dp_377 = 2131296564;
        @DimenRes public static final int dp_378 = 2131296565;
        @DimenRes public static final int dp_379 = 2131296566;
        @DimenRes public static final int dp_38 = 2131296567;
        @DimenRes public static final int dp_380 = 2131296568;
        @DimenRes public static final int dp_381 = 2131296569;
        @DimenRes public static final int dp_382 = 2131296570;
        @DimenRes public static final int dp_383 = 2131296571;
        @DimenRes public static final int dp_384 = 2131296572;
        @DimenRes public static final int dp_385 = 2131296573;
        @DimenRes public static final int dp_386 = 2131296574;
        @DimenRes public static final int dp_387 = 2131296575;
        @DimenRes public static final int dp_388 = 2131296576;
        @DimenRes public static final int dp_389 = 2131296577;
        @DimenRes public static final int dp_39 = 2131296578;
        @DimenRes public static final int dp_390 = 2131296579;
        @DimenRes public static final int dp_391 = 2131296580;
        @DimenRes public static final int dp_392 = 2131296581;
        @DimenRes public static final int dp_393 = 2131296582;
        @DimenRes public static final int dp_394 = 2131296583;
        @DimenRes public static final int dp_395 = 2131296584;
        @DimenRes public static final int dp_396 = 2131296585;
        @DimenRes public static final int dp_397 = 2131296586;
        @DimenRes public static final int dp_398 = 2131296587;
        @DimenRes public static final int dp_399 = 2131296588;
        /**
         * dp_4 sorts after dp_399 and before dp_40 for the same text ordering, and its id is
         * 2131296589, one past dp_399's 2131296588. The numbers in these names are only labels for
         * lookup. Nothing in this class relates the id to the size the name suggests.
         */
        @DimenRes public static final int dp_4 = 2131296589;
        @DimenRes public static final int dp_40 = 2131296590;
        @DimenRes public static final int dp_400 = 2131296591;
        @DimenRes public static final int dp_401 = 2131296592;
        @DimenRes public static final int dp_402 = 2131296593;
        @DimenRes public static final int dp_403 = 2131296594;
        @DimenRes public static final int dp_404 = 2131296595;
        @DimenRes public static final int dp_405 = 2131296596;
        @DimenRes public static final int dp_406 = 2131296597;
        @DimenRes public static final int dp_407 = 2131296598;
        @DimenRes public static final int dp_408 = 2131296599;
        @DimenRes public static final int dp_409 = 2131296600;
        @DimenRes public static final int dp_41 = 2131296601;
        @DimenRes public static final int dp_410 = 2131296602;
        @DimenRes public static final int dp_411 = 2131296603;
        @DimenRes public static final int dp_412 = 2131296604;
        @DimenRes public static final int dp_413 = 2131296605;
        @DimenRes public static final int dp_414 = 2131296606;
        @DimenRes public static final int dp_415 = 2131296607;
        @DimenRes public static final int dp_416 = 2131296608;
        @DimenRes public static final int dp_417 = 2131296609;
        @DimenRes public static final int dp_418 = 2131296610;
        @DimenRes public static final int dp_419 = 2131296611;
        @DimenRes public static final int dp_42 = 2131296612;
        @DimenRes public static final int dp_420 = 2131296613;
        @DimenRes public static final int dp_421 = 2131296614;
        @DimenRes public static final int dp_422 = 2131296615;
        @DimenRes public static final int dp_423 = 2131296616;
        @DimenRes public static final int dp_424 = 2131296617;
        @DimenRes public static final int dp_425 = 2131296618;
        @DimenRes public static final int dp_426 = 2131296619;
        @DimenRes public static final int dp_427 = 2131296620;
        @DimenRes public static final int dp_428 = 2131296621;
        @DimenRes public static final int dp_429 = 2131296622;
        @DimenRes public static final int dp_43 = 2131296623;
        @DimenRes public static final int dp_430 = 2131296624;
        @DimenRes public static final int dp_431 = 2131296625;
        @DimenRes public static final int dp_432 = 2131296626;
        @DimenRes public static final int dp_433 = 2131296627;
        @DimenRes public static final int dp_434 = 2131296628;
        @DimenRes public static final int dp_435 = 2131296629;
        @DimenRes public static final int dp_436 = 2131296630;
        @DimenRes public static final int dp_437 = 2131296631;
        @DimenRes public static final int dp_438 = 2131296632;
        @DimenRes public static final int dp_439 = 2131296633;
        @DimenRes public static final int dp_44 = 2131296634;
        @DimenRes public static final int dp_440 = 2131296635;
        @DimenRes public static final int dp_441 = 2131296636;
        @DimenRes public static final int dp_442 = 2131296637;
        @DimenRes public static final int dp_443 = 2131296638;
        @DimenRes public static final int dp_444 = 2131296639;
        @DimenRes public static final int dp_445 = 2131296640;
        @DimenRes public static final int dp_446 = 2131296641;
        @DimenRes public static final int dp_447 = 2131296642;
        @DimenRes public static final int dp_448 = 2131296643;
        @DimenRes public static final int dp_449 = 2131296644;
        @DimenRes public static final int dp_45 = 2131296645;
        @DimenRes public static final int dp_450 = 2131296646;
        @DimenRes public static final int dp_451 = 2131296647;
        @DimenRes public static final int dp_452 = 2131296648;
        @DimenRes public static final int dp_453 = 2131296649;
        @DimenRes public static final int dp_454 = 2131296650;
        @DimenRes public static final int dp_455 = 2131296651;
        @DimenRes public static final int dp_456 = 2131296652;
        @DimenRes public static final int dp_457 = 2131296653;
        @DimenRes public static final int dp_458 = 2131296654;
        @DimenRes public static final int dp_459 = 2131296655;
        @DimenRes public static final int dp_46 = 2131296656;
        @DimenRes public static final int dp_460 = 2131296657;
        @DimenRes public static final int dp_461 = 2131296658;
        @DimenRes public static final int dp_462 = 2131296659;
        @DimenRes public static final int dp_463 = 2131296660;
        @DimenRes public static final int dp_464 = 2131296661;
        @DimenRes public static final int dp_465 = 2131296662;
        @DimenRes public static final int dp_466 = 2131296663;
        @DimenRes public static final int dp_467 = 2131296664;
        @DimenRes public static final int dp_468 = 2131296665;
        @DimenRes public static final int dp_469 = 2131296666;
        @DimenRes public static final int dp_47 = 2131296667;
        @DimenRes public static final int dp_470 = 2131296668;
        @DimenRes public static final int dp_471 = 2131296669;
        @DimenRes public static final int dp_472 = 2131296670;
        @DimenRes public static final int dp_473 = 2131296671;
        @DimenRes public static final int dp_474 = 2131296672;
        @DimenRes public static final int dp_475 = 2131296673;
        @DimenRes public static final int dp_476 = 2131296674;
        @DimenRes public static final int dp_477 = 2131296675;
        @DimenRes public static final int dp_478 = 2131296676;
        @DimenRes public static final int dp_479 = 2131296677;
        @DimenRes public static final int dp_48 = 2131296678;
        @DimenRes public static final int dp_480 = 2131296679;
        @DimenRes public static final int dp_481 = 2131296680;
        @DimenRes public static final int dp_482 = 2131296681;
        @DimenRes public static final int dp_483 = 2131296682;
        @DimenRes public static final int dp_484 = 2131296683;
        @DimenRes public static final int dp_485 = 2131296684;
        @DimenRes public static final int dp_486 = 2131296685;
        @DimenRes public static final int dp_487 = 2131296686;
        @DimenRes public static final int dp_488 = 2131296687;
        @DimenRes public static final int dp_489 = 2131296688;
        @DimenRes public static final int dp_49 = 2131296689;
        @DimenRes public static final int dp_490 = 2131296690;
        @DimenRes public static final int dp_491 = 2131296691;
        @DimenRes public static final int dp_492 = 2131296692;
        @DimenRes public static final int dp_493 = 2131296693;
        @DimenRes public static final int dp_494 = 2131296694;
        @DimenRes public static final int dp_495 = 2131296695;
        @DimenRes public static final int dp_496 = 2131296696;
        @DimenRes public static final int dp_497 = 2131296697;
        @DimenRes public static final int dp_498 = 2131296698;
        @DimenRes public static final int dp_499 = 2131296699;
        /**
         * dp_5 comes right after dp_499 (2131296699) and takes 2131296700. The single-digit names
         * step the id sequence at the same places the text order puts them.
         */
        @DimenRes public static final int dp_5 = 2131296700;
        @DimenRes public static final int dp_50 = 2131296701;
        @DimenRes public static final int dp_500 = 2131296702;
        @DimenRes public static final int dp_501 = 2131296703;
        @DimenRes public static final int dp_502 = 2131296704;
        @DimenRes public static final int dp_503 = 2131296705;
        @DimenRes public static final int dp_504 = 2131296706;
        @DimenRes public static final int dp_505 = 2131296707;
        @DimenRes public static final int dp_506 = 2131296708;
        @DimenRes public static final int dp_507 = 2131296709;
        @DimenRes public static final int dp_508 = 2131296710;
        @DimenRes public static final int dp_509 = 2131296711;
        @DimenRes public static final int dp_51 = 2131296712;
        @DimenRes public static final int dp_510 = 2131296713;
        @DimenRes public static final int dp_511 = 2131296714;
        @DimenRes public static final int dp_512 = 2131296715;
        @DimenRes public static final int dp_513 = 2131296716;
        @DimenRes public static final int dp_514 = 2131296717;
        @DimenRes public static final int dp_515 = 2131296718;
        @DimenRes public static final int dp_516 = 2131296719;
        @DimenRes public static final int dp_517 = 2131296720;
        @DimenRes public static final int dp_518 = 2131296721;
        @DimenRes public static final int dp_519 = 2131296722;
        @DimenRes public static final int dp_52 = 2131296723;
        @DimenRes public static final int dp_520 = 2131296724;
        @DimenRes public static final int dp_521 = 2131296725;
        @DimenRes public static final int dp_522 = 2131296726;
        @DimenRes public static final int dp_523 = 2131296727;
        @DimenRes public static final int dp_524 = 2131296728;
        @DimenRes public static final int dp_525 = 2131296729;
        @DimenRes public static final int dp_526 = 2131296730;
        @DimenRes public static final int dp_527 = 2131296731;
        @DimenRes public static final int dp_528 = 2131296732;
        @DimenRes public static final int dp_529 = 2131296733;
        @DimenRes public static final int dp_53 = 2131296734;
        @DimenRes public static final int dp_530 = 2131296735;
        @DimenRes public static final int dp_531 = 2131296736;
        @DimenRes public static final int dp_532 = 2131296737;
        @DimenRes public static final int dp_533 = 2131296738;
        @DimenRes public static final int dp_534 = 2131296739;
        @DimenRes public static final int dp_535 = 2131296740;
        @DimenRes public static final int dp_536 = 2131296741;
        @DimenRes public static final int dp_537 = 2131296742;
        @DimenRes public static final int dp_538 = 2131296743;
        @DimenRes public static final int dp_539 = 2131296744;
        @DimenRes public static final int dp_54 = 2131296745;
        @DimenRes public static final int dp_540 = 2131296746;
        @DimenRes public static final int dp_541 = 2131296747;
        @DimenRes public static final int dp_542 = 2131296748;
        @DimenRes public static final int dp_543 = 2131296749;
        @DimenRes public static final int dp_544 = 2131296750;
        @DimenRes public static final int dp_545 = 2131296751;
        @DimenRes public static final int dp_546 = 2131296752;
        @DimenRes public static final int dp_547 = 2131296753;
        @DimenRes public static final int dp_548 = 2131296754;
        @DimenRes public static final int dp_549 = 2131296755;
        @DimenRes public static final int dp_55 = 2131296756;
        @DimenRes public static final int dp_550 = 2131296757;
        @DimenRes public static final int dp_551 = 2131296758;
        @DimenRes public static final int dp_552 = 2131296759;
        @DimenRes public static final int dp_553 = 2131296760;
        @DimenRes public static final int dp_554 = 2131296761;
        @DimenRes public static final int dp_555 = 2131296762;
        @DimenRes public static final int dp_556 = 2131296763;
        @DimenRes public static final int dp_557 = 2131296764;
        @DimenRes public static final int dp_558 = 2131296765;
        @DimenRes public static final int dp_559 = 2131296766;
        @DimenRes public static final int dp_56 = 2131296767;
        @DimenRes public static final int dp_560 = 2131296768;
        @DimenRes public static final int dp_561 = 2131296769;
        @DimenRes public static final int dp_562 = 2131296770;
        @DimenRes public static final int dp_563 = 2131296771;
        @DimenRes public static final int dp_564 = 2131296772;
        @DimenRes public static final int dp_565 = 2131296773;
        @DimenRes public static final int dp_566 = 2131296774;
        @DimenRes public static final int dp_567 = 2131296775;
        @DimenRes public static final int dp_568 = 2131296776;
        @DimenRes public static final int dp_569 = 2131296777;
        @DimenRes public static final int dp_57 = 2131296778;
        @DimenRes public static final int dp_570 = 2131296779;
        @DimenRes public static final int dp_571 = 2131296780;
        @DimenRes public static final int dp_572 = 2131296781;
        @DimenRes public static final int dp_573 = 2131296782;
        @DimenRes public static final int dp_574 = 2131296783;
        @DimenRes public static final int dp_575 = 2131296784;
        @DimenRes public static final int dp_576 = 2131296785;
        @DimenRes public static final int dp_577 = 2131296786;
        @DimenRes public static final int dp_578 = 2131296787;
        @DimenRes public static final int dp_579 = 2131296788;
        @DimenRes public static final int dp_58 = 2131296789;
        @DimenRes public static final int dp_580 = 2131296790;
        @DimenRes public static final int dp_581 = 2131296791;
        @DimenRes public static final int dp_582 = 2131296792;
        @DimenRes public static final int dp_583 = 2131296793;
        @DimenRes public static final int dp_584 = 2131296794;
        @DimenRes public static final int dp_585 = 2131296795;
        @DimenRes public static final int dp_586 = 2131296796;
        @DimenRes public static final int dp_587 = 2131296797;
        @DimenRes public static final int dp_588 = 2131296798;
        @DimenRes public static final int dp_589 = 2131296799;
        @DimenRes public static final int dp_59 = 2131296800;
        @DimenRes public static final int dp_590 = 2131296801;
        @DimenRes public static final int dp_591 = 2131296802;
        @DimenRes public static final int dp_592 = 2131296803;
        @DimenRes public static final int dp_593 = 2131296804;
        @DimenRes public static final int dp_594 = 2131296805;
        @DimenRes public static final int dp_595 = 2131296806;
        @DimenRes public static final int dp_596 = 2131296807;
        @DimenRes public static final int dp_597 = 2131296808;
        @DimenRes public static final int dp_598 = 2131296809;
        @DimenRes public static final int dp_599 = 2131296810;
        /**
         * dp_6 follows dp_599 (2131296810) with 2131296811, keeping the one-per-field step
         * unbroken through the whole listing.
         */
        @DimenRes public static final int dp_6 = 2131296811;
        @DimenRes public static final int dp_60 = 2131296812;
        @DimenRes public static final int dp_600 = 2131296813;
        @DimenRes public static final int dp_601 = 2131296814;
        @DimenRes public static final int dp_602 = 2131296815;
        @DimenRes public static final int dp_603 = 2131296816;
        @DimenRes public static final int dp_604 = 2131296817;
        @DimenRes public static final int dp_605 = 2131296818;
        @DimenRes public static final int dp_606 = 2131296819;
        @DimenRes public static final int dp_607 = 2131296820;
        @DimenRes public static final int dp_608 = 2131296821;
        @DimenRes public static final int dp_609 = 2131296822;
        @DimenRes public static final int dp_61 = 2131296823;
        @DimenRes public static final int dp_610 = 2131296824;
        @DimenRes public static final int dp_611 = 2131296825;
        @DimenRes public static final int dp_612 = 2131296826;
        @DimenRes public static final int dp_613 = 2131296827;
        @DimenRes public static final int dp_614 = 2131296828;
        @DimenRes public static final int dp_615 = 2131296829;
        @DimenRes public static final int dp_616 = 2131296830;
        @DimenRes public static final int dp_617 = 2131296831;
        @DimenRes public static final int dp_618 = 2131296832;
        @DimenRes public static final int dp_619 = 2131296833;
        @DimenRes public static final int dp_62 = 2131296834;
        @DimenRes public static final int dp_620 = 2131296835;
        @DimenRes public static final int dp_621 = 2131296836;
        @DimenRes public static final int dp_622 = 2131296837;
        @DimenRes public static final int dp_623 = 2131296838;
        @DimenRes public static final int dp_624 = 2131296839;
        @DimenRes public static final int dp_625 = 2131296840;
        @DimenRes public static final int dp_626 = 2131296841;
        @DimenRes public static final int dp_627 = 2131296842;
        @DimenRes public static final int dp_628 = 2131296843;
        @DimenRes public static final int dp_629 = 2131296844;
        @DimenRes public static final int dp_63 = 2131296845;
        @DimenRes public static final int dp_630 = 2131296846;
        @DimenRes public static final int dp_631 = 2131296847;
        @DimenRes public static final int dp_632 = 2131296848;
        @DimenRes public static final int dp_633 = 2131296849;
        @DimenRes public static final int dp_634 = 2131296850;
        @DimenRes public static final int dp_635 = 2131296851;
        @DimenRes public static final int dp_636 = 2131296852;
        @DimenRes public static final int dp_637 = 2131296853;
        @DimenRes public static final int dp_638 = 2131296854;
        @DimenRes public static final int dp_639 = 2131296855;
        @DimenRes public static final int dp_64 = 2131296856;
        @DimenRes public static final int dp_640 = 2131296857;
        @DimenRes public static final int dp_641 = 2131296858;
        @DimenRes public static final int dp_642 = 2131296859;
        @DimenRes public static final int dp_643 = 2131296860;
        @DimenRes public static final int dp_644 = 2131296861;
        @DimenRes public static final int dp_645 = 2131296862;
        @DimenRes public static final int dp_646 = 2131296863;
        @DimenRes public static final int dp_647 = 2131296864;
        @DimenRes public static final int dp_648 = 2131296865;
        @DimenRes public static final int dp_649 = 2131296866;
        @DimenRes public static final int dp_65 = 2131296867;
        @DimenRes public static final int dp_650 = 2131296868;
        @DimenRes public static final int dp_651 = 2131296869;
        @DimenRes public static final int dp_652 = 2131296870;
        @DimenRes public static final int dp_653 = 2131296871;
        @DimenRes public static final int dp_654 = 2131296872;
        @DimenRes public static final int dp_655 = 2131296873;
        @DimenRes public static final int dp_656 = 2131296874;
        @DimenRes public static final int dp_657 = 2131296875;
        @DimenRes public static final int dp_658 = 2131296876;
        @DimenRes public static final int dp_659 = 2131296877;
        @DimenRes public static final int dp_66 = 2131296878;
        @DimenRes public static final int dp_660 = 2131296879;
        @DimenRes public static final int dp_661 = 2131296880;
        @DimenRes public static final int dp_662 = 2131296881;
        @DimenRes public static final int dp_663 = 2131296882;
        @DimenRes public static final int dp_664 = 2131296883;
        @DimenRes public static final int dp_665 = 2131296884;
        @DimenRes public static final int dp_666 = 2131296885;
        @DimenRes public static final int dp_667 = 2131296886;
        @DimenRes public static final int dp_668 = 2131296887;
        @DimenRes public static final int dp_669 = 2131296888;
        @DimenRes public static final int dp_67 = 2131296889;
        @DimenRes public static final int dp_670 = 2131296890;
        @DimenRes public static final int dp_671 = 2131296891;
        @DimenRes public static final int dp_672 = 2131296892;
        @DimenRes public static final int dp_673 = 2131296893;
        @DimenRes public static final int dp_674 = 2131296894;
        @DimenRes public static final int dp_675 = 2131296895;
        @DimenRes public static final int dp_676 = 2131296896;
        @DimenRes public static final int dp_677 = 2131296897;
        @DimenRes public static final int dp_678 = 2131296898;
        @DimenRes public static final int dp_679 = 2131296899;
        @DimenRes public static final int dp_68 = 2131296900;
        @DimenRes public static final int dp_680 = 2131296901;
        @DimenRes public static final int dp_681 = 2131296902;
        @DimenRes public static final int dp_682 = 2131296903;
        @DimenRes public static final int dp_683 = 2131296904;
        @DimenRes public static final int dp_684 = 2131296905;
        @DimenRes public static final int dp_685 = 2131296906;
        @DimenRes public static final int dp_686 = 2131296907;
        @DimenRes public static final int dp_687 = 2131296908;
        @DimenRes public static final int dp_688 = 2131296909;
        @DimenRes public static final int dp_689 = 2131296910;
        @DimenRes public static final int dp_69 = 2131296911;
        @DimenRes public static final int dp_690 = 2131296912;
        @DimenRes public static final int dp_691 = 2131296913;
        /**
         * dp_692 is the last name listed here, with id 2131296914. From dp_348 at 2131296532 that
         * gives 383 consecutive ids, one for each field in this class.
         */
        @DimenRes public static final int dp_692 = 2131296914;
    }
}
