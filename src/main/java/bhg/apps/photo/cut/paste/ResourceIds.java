/*
 * Holds fixed integer id tables as public static final int arrays in the nested StyleableIds
 * class, with no methods and no state beyond the arrays themselves. Each array is an independent
 * constant read by position, so what a value means to a reader is its index in that particular
 * array. Every non-empty array is in strictly ascending order with no repeated value, and the same
 * id often recurs across several arrays at different positions. Values fall into two numeric
 * bands, a low one near 16.84 million and a high one from 2130903040 upward, and ascending order
 * puts low-band entries first.
 */
package bhg.apps.photo.cut.paste;

/**
 * Declared final and made only of constants, so it cannot be subclassed and carries no instance
 * data.
 */
public final class ResourceIds {
    /**
     * Static nested, so its arrays are reached as ResourceIds.StyleableIds.name with no enclosing
     * instance; final fixes each array reference but not its elements, so readers must leave
     * contents unchanged because every caller shares the one array object.
     */
    public static final class StyleableIds {
        /**
         * 2130903227 sits here at index 12 but at index 3 in attrIds11 and index 0 in attrIds20,
         * so an index is only meaningful against the array it was taken from.
         */
        public static final int[] attrIds01 = new int[]{
                2130903089, 2130903090, 2130903091, 2130903191, 2130903192,
                2130903193, 2130903194, 2130903195, 2130903196, 2130903210,
                2130903215, 2130903216, 2130903227, 2130903271, 2130903276,
                2130903281, 2130903282, 2130903284, 2130903294, 2130903304,
                2130903389, 2130903401, 2130903418, 2130903422, 2130903423,
                2130903469, 2130903472, 2130903541, 2130903551
        };
        /**
         * Single entry at index 0; the same value also opens attrIds34 and attrIds48, again at
         * index 0.
         */
        public static final int[] attrIds02 = new int[]{
                16842931
        };
        /**
         * Its lone value 16843071 also appears at index 0 of attrIds23, index 3 of attrIds30 and
         * index 11 of attrIds32; those are separate copies that an edit here does not touch.
         */
        public static final int[] attrIds03 = new int[]{
                16843071
        };
        /**
         * Empty, so its length is 0 and no index is valid; any lookup by position into it is out
         * of bounds.
         */
        public static final int[] attrIds04 = new int[]{};
        /**
         * Five of its six values (2130903089, 2130903090, 2130903271, 2130903472, 2130903551) also
         * occur in attrIds01, while 2130903169 does not.
         */
        public static final int[] attrIds05 = new int[]{
                2130903089, 2130903090, 2130903169, 2130903271, 2130903472, 2130903551
        };
        /**
         * Inserting a value between these two would shift the later one from index 1 to index 2,
         * breaking every reader that uses the old position; the same holds for each array here.
         */
        public static final int[] attrIds06 = new int[]{
                2130903233, 2130903295
        };
        /**
         * One low-band id at index 0 is followed by seven high-band ids at indices 1 to 7, the
         * split that ascending order forces in every mixed array.
         */
        public static final int[] attrIds07 = new int[]{
                16842994, 2130903124, 2130903125, 2130903380, 2130903381,
                2130903398, 2130903445, 2130903446
        };
        /**
         * Holds exactly the same six values in the same order as attrIds67, yet they are distinct
         * array objects, so changing one leaves the other as it was.
         */
        public static final int[] attrIds08 = new int[]{
                16843036, 16843156, 16843157, 16843158, 16843532,
                16843533
        };
        /**
         * 16843161 sits at index 1 here, but at index 0 of attrIds10 and as the only entry of
         * attrIds68.
         */
        public static final int[] attrIds09 = new int[]{
                16842960, 16843161
        };
        public static final int[] attrIds10 = new int[]{
                16843161, 16843849, 16843850, 16843851
        };
        /**
         * Three low-band ids fill indices 0 to 2, placing 2130903227 at index 3.
         */
        public static final int[] attrIds11 = new int[]{
                16842964, 16843919, 16844096, 2130903227, 2130903234,
                2130903375
        };
        public static final int[] attrIds12 = new int[]{
                2130903459, 2130903460, 2130903461, 2130903462
        };
        public static final int[] attrIds13 = new int[]{
                2130903373, 2130903374
        };
        public static final int[] attrIds14 = new int[]{
                16843033, 2130903456, 2130903539, 2130903540
        };
        public static final int[] attrIds15 = new int[]{
                16843074, 2130903536, 2130903537, 2130903538
        };
        /**
         * Contains only low-band values, seven in all; its first, 16842804, also opens attrIds17,
         * attrIds24 and attrIds74.
         */
        public static final int[] attrIds16 = new int[]{
                16842804, 16843117, 16843118, 16843119, 16843120,
                16843666, 16843667
        };
        /**
         * 2130903256 sits at index 7 and 2130903504 at index 10, and the same two values close
         * attrIds72.
         */
        public static final int[] attrIds17 = new int[]{
                16842804, 2130903084, 2130903085, 2130903086, 2130903087,
                2130903088, 2130903253, 2130903256, 2130903312, 2130903376,
                2130903504
        };
        /**
         * The longest table here at 121 entries: two low-band ids at indices 0 and 1, then
         * high-band ids; 2130903053 is skipped in the opening run from 2130903040 to 2130903058
         * and appears in attrIds54 instead.
         */
        public static final int[] attrIds18 = new int[]{
                16842839, 16842926, 2130903040, 2130903041, 2130903042,
                2130903043, 2130903044, 2130903045, 2130903046, 2130903047,
                2130903048, 2130903049, 2130903050, 2130903051, 2130903052,
                2130903054, 2130903055, 2130903056, 2130903057, 2130903058,
                2130903059, 2130903060, 2130903061, 2130903062, 2130903063,
                2130903064, 2130903065, 2130903066, 2130903067, 2130903068,
                2130903069, 2130903070, 2130903073, 2130903074, 2130903075,
                2130903076, 2130903077, 2130903083, 2130903104, 2130903118,
                2130903119, 2130903120, 2130903121, 2130903122, 2130903126,
                2130903127, 2130903138, 2130903143, 2130903175, 2130903176,
                2130903177, 2130903178, 2130903179, 2130903180, 2130903181,
                2130903182, 2130903183, 2130903185, 2130903203, 2130903212,
                2130903213, 2130903214, 2130903217, 2130903219, 2130903222,
                2130903223, 2130903224, 2130903225, 2130903226, 2130903281,
                2130903293, 2130903378, 2130903379, 2130903382, 2130903383,
                2130903384, 2130903385, 2130903386, 2130903387, 2130903388,
                2130903409, 2130903410, 2130903411, 2130903417, 2130903419,
                2130903426, 2130903427, 2130903428, 2130903429, 2130903437,
                2130903438, 2130903439, 2130903440, 2130903453, 2130903454,
                2130903476, 2130903515, 2130903516, 2130903517, 2130903518,
                2130903520, 2130903521, 2130903522, 2130903523, 2130903526,
                2130903527, 2130903553, 2130903554, 2130903555, 2130903556,
                2130903563, 2130903565, 2130903566, 2130903567, 2130903568,
                2130903569, 2130903570, 2130903571, 2130903572, 2130903573,
                2130903574
        };
        /**
         * Opens with 2130903092, which also heads attrIds38, follows the low-band ids of attrIds50
         * and sits at index 1 of attrIds77.
         */
        public static final int[] attrIds19 = new int[]{
                2130903092, 2130903242, 2130903243, 2130903244, 2130903245,
                2130903277
        };
        /**
         * Shares five values with attrIds56 (2130903227, 2130903298, 2130903303, 2130903309,
         * 2130903397), but the two differ in between, so their positions do not line up.
         */
        public static final int[] attrIds20 = new int[]{
                2130903227, 2130903298, 2130903300, 2130903302, 2130903303,
                2130903307, 2130903308, 2130903309, 2130903311, 2130903397
        };
        public static final int[] attrIds21 = new int[]{
                2130903098, 2130903099, 2130903101, 2130903102
        };
        public static final int[] attrIds22 = new int[]{
                2130903078
        };
        public static final int[] attrIds23 = new int[]{
                16843071, 16843072, 2130903130, 2130903131, 2130903132,
                2130903133, 2130903134, 2130903135, 2130903197, 2130903198,
                2130903199, 2130903200, 2130903201
        };
        /**
         * Of its 34 entries, five low-band ids fill indices 0 to 4, so its first high-band id,
         * 2130903140, is at index 5.
         */
        public static final int[] attrIds24 = new int[]{
                16842804, 16842923, 16843039, 16843087, 16843237,
                2130903140, 2130903141, 2130903142, 2130903144, 2130903145,
                2130903146, 2130903148, 2130903149, 2130903150, 2130903151,
                2130903152, 2130903153, 2130903158, 2130903159, 2130903160,
                2130903162, 2130903163, 2130903164, 2130903165, 2130903166,
                2130903167, 2130903168, 2130903275, 2130903285, 2130903289,
                2130903431, 2130903443, 2130903528, 2130903530
        };
        public static final int[] attrIds25 = new int[]{
                2130903139, 2130903154, 2130903155, 2130903156, 2130903447,
                2130903448
        };
        public static final int[] attrIds26 = new int[]{
                2130903172, 2130903173, 2130903202, 2130903235, 2130903236,
                2130903237, 2130903238, 2130903239, 2130903240, 2130903241,
                2130903432, 2130903434, 2130903464, 2130903541, 2130903542,
                2130903552
        };
        public static final int[] attrIds27 = new int[]{
                2130903318, 2130903319
        };
        /**
         * 16843173 at index 0 also opens attrIds45, and 16843551 also appears in attrIds32.
         */
        public static final int[] attrIds28 = new int[]{
                16843173, 16843551, 2130903079
        };
        public static final int[] attrIds29 = new int[]{
                16843015, 2130903128, 2130903129
        };
        /**
         * Shares the run from 2130903320 to 2130903369, without 2130903361, with attrIds32, but
         * only this array has 2130903187 and 2130903372 and it holds 5 low-band ids against 27
         * there; so 2130903320 is index 10 here and index 31 in attrIds32.
         */
        public static final int[] attrIds30 = new int[]{
                16842948, 16843039, 16843040, 16843071, 16843072, 2130903095,
                2130903096, 2130903137, 2130903187, 2130903188, 2130903320,
                2130903321, 2130903322, 2130903323, 2130903324, 2130903325,
                2130903326, 2130903327, 2130903328, 2130903329, 2130903330,
                2130903331, 2130903332, 2130903333, 2130903334, 2130903335,
                2130903336, 2130903337, 2130903338, 2130903339, 2130903340,
                2130903341, 2130903342, 2130903343, 2130903344, 2130903345,
                2130903346, 2130903347, 2130903348, 2130903349, 2130903350,
                2130903351, 2130903352, 2130903353, 2130903354, 2130903355,
                2130903356, 2130903357, 2130903358, 2130903359, 2130903360,
                2130903362, 2130903363, 2130903364, 2130903365, 2130903366,
                2130903367, 2130903368, 2130903369, 2130903372
        };
        public static final int[] attrIds31 = new int[]{
                2130903189, 2130903228
        };
        /**
         * 80 entries, 27 of them low-band at indices 0 to 26, with high-band ids from index 27 on.
         */
        public static final int[] attrIds32 = new int[]{
                16842948, 16842960, 16842972, 16842996, 16842997,
                16842999, 16843000, 16843001, 16843002, 16843039,
                16843040, 16843071, 16843072, 16843551, 16843552,
                16843553, 16843554, 16843555, 16843556, 16843557,
                16843558, 16843559, 16843560, 16843701, 16843702,
                16843770, 16843840, 2130903095, 2130903096, 2130903137,
                2130903188, 2130903320, 2130903321, 2130903322, 2130903323,
                2130903324, 2130903325, 2130903326, 2130903327, 2130903328,
                2130903329, 2130903330, 2130903331, 2130903332, 2130903333,
                2130903334, 2130903335, 2130903336, 2130903337, 2130903338,
                2130903339, 2130903340, 2130903341, 2130903342, 2130903343,
                2130903344, 2130903345, 2130903346, 2130903347, 2130903348,
                2130903349, 2130903350, 2130903351, 2130903352, 2130903353,
                2130903354, 2130903355, 2130903356, 2130903357, 2130903358,
                2130903359, 2130903360, 2130903362, 2130903363, 2130903364,
                2130903365, 2130903366, 2130903367, 2130903368, 2130903369
        };
        public static final int[] attrIds33 = new int[]{
                2130903310, 2130903463
        };
        /**
         * Holds 2130903361, the one value left out of the shared run in attrIds30 and attrIds32.
         */
        public static final int[] attrIds34 = new int[]{
                16842931, 2130903315, 2130903316, 2130903317, 2130903361,
                2130903370, 2130903371
        };
        /**
         * The only array here not named attrIdsNN; its single value 2130903266 occurs in no other
         * array, so index 0 is its only valid position.
         */
        public static final int[] CustomTextView = new int[]{
                2130903266
        };
        /**
         * Same two values as the first two of attrIds52, so indices 0 and 1 agree between them,
         * while attrIds52 continues past them.
         */
        public static final int[] attrIds36 = new int[]{
                2130903107, 2130903108
        };
        public static final int[] attrIds37 = new int[]{
                2130903081, 2130903082, 2130903094, 2130903174, 2130903220,
                2130903268, 2130903452, 2130903532
        };
        public static final int[] attrIds38 = new int[]{
                2130903092, 2130903093, 2130903103, 2130903227, 2130903246,
                2130903247, 2130903275, 2130903283, 2130903395, 2130903421,
                2130903431, 2130903443, 2130903562
        };
        public static final int[] attrIds39 = new int[]{
                2130903097
        };
        public static final int[] attrIds40 = new int[]{
                2130903305, 2130903377
        };
        /**
         * Six consecutive values from 2130903257 to 2130903262, so entry i equals 2130903257 plus
         * i.
         */
        public static final int[] attrIds41 = new int[]{
                2130903257, 2130903258, 2130903259, 2130903260, 2130903261,
                2130903262
        };
        public static final int[] attrIds42 = new int[]{
                16844082, 16844083, 16844095, 16844143, 16844144,
                2130903255, 2130903263, 2130903264, 2130903265, 2130903561
        };
        public static final int[] attrIds43 = new int[]{
                16843017, 16843264, 2130903267
        };
        /**
         * Twelve entries, all low-band, so it has no high-band part at all.
         */
        public static final int[] attrIds44 = new int[]{
                16843165, 16843166, 16843169, 16843170, 16843171,
                16843172, 16843265, 16843275, 16844048, 16844049,
                16844050, 16844051
        };
        /**
         * 16843173 at index 0 also opens attrIds28.
         */
        public static final int[] attrIds45 = new int[]{
                16843173, 16844052
        };
        /**
         * Its single value 16842948 is also first in attrIds30, attrIds32 and attrIds60, and
         * second in attrIds47.
         */
        public static final int[] attrIds46 = new int[]{
                16842948
        };
        public static final int[] attrIds47 = new int[]{
                16842927, 16842948, 16843046, 16843047, 16843048,
                2130903216, 2130903218, 2130903396, 2130903442
        };
        public static final int[] attrIds48 = new int[]{
                16842931, 16842996, 16842997, 16843137
        };
        public static final int[] attrIds49 = new int[]{
                16843436, 16843437
        };
        /**
         * 16 entries; its last two, 2130903465 and 2130903466, are exactly attrIds51, at indices
         * 14 and 15 here against 0 and 1 there.
         */
        public static final int[] attrIds50 = new int[]{
                16843191, 16843192, 16843193, 16843194, 2130903092,
                2130903093, 2130903205, 2130903284, 2130903286, 2130903287,
                2130903288, 2130903290, 2130903291, 2130903431, 2130903465,
                2130903466
        };
        public static final int[] attrIds51 = new int[]{
                2130903465, 2130903466
        };
        /**
         * 32 entries; 2130903449 here also starts attrIds64, and 2130903500 here is the value
         * missing from the run in attrIds71.
         */
        public static final int[] attrIds52 = new int[]{
                2130903107, 2130903108, 2130903147, 2130903157, 2130903161,
                2130903175, 2130903176, 2130903182, 2130903183, 2130903184,
                2130903226, 2130903254, 2130903391, 2130903392, 2130903402,
                2130903433, 2130903449, 2130903500, 2130903505, 2130903506,
                2130903507, 2130903508, 2130903509, 2130903510, 2130903511,
                2130903512, 2130903513, 2130903514, 2130903519, 2130903524,
                2130903525, 2130903529
        };
        /**
         * Every value except 16843232 also occurs in attrIds54, which has 16843233 in that place
         * instead.
         */
        public static final int[] attrIds53 = new int[]{
                16842766, 16842960, 16843156, 16843230, 16843231,
                16843232
        };
        /**
         * Carries 2130903053, the value skipped in attrIds18, and 2130903290 and 2130903291, which
         * attrIds50 also has.
         */
        public static final int[] attrIds54 = new int[]{
                16842754, 16842766, 16842960, 16843014, 16843156,
                16843230, 16843231, 16843233, 16843234, 16843235,
                16843236, 16843237, 16843375, 2130903053, 2130903071,
                2130903072, 2130903080, 2130903190, 2130903290, 2130903291,
                2130903403, 2130903441, 2130903557
        };
        /**
         * Indices 1 to 6 hold the consecutive run 16843052 to 16843057.
         */
        public static final int[] attrIds55 = new int[]{
                16842926, 16843052, 16843053, 16843054, 16843055,
                16843056, 16843057, 2130903420, 2130903467
        };
        /**
         * Beyond the five values shared with attrIds20, this array adds three low-band ids ahead
         * of them, so 2130903227 lands at index 3 here against index 0 there.
         */
        public static final int[] attrIds56 = new int[]{
                16842964, 16842973, 16843039, 2130903227, 2130903270,
                2130903298, 2130903299, 2130903301, 2130903303, 2130903306,
                2130903309, 2130903397
        };
        public static final int[] attrIds57 = new int[]{
                16843126, 16843465, 2130903404
        };
        public static final int[] attrIds58 = new int[]{
                2130903458
        };
        public static final int[] attrIds59 = new int[]{
                2130903405, 2130903408
        };
        public static final int[] attrIds60 = new int[]{
                16842948, 16842993, 2130903248, 2130903249, 2130903250,
                2130903251, 2130903252, 2130903314, 2130903430, 2130903451,
                2130903457
        };
        public static final int[] attrIds61 = new int[]{
                2130903296
        };
        public static final int[] attrIds62 = new int[]{
                2130903100
        };
        /**
         * 17 entries, four low-band at indices 0 to 3, so high-band ids begin with 2130903162 at
         * index 4.
         */
        public static final int[] attrIds63 = new int[]{
                16842970, 16843039, 16843296, 16843364, 2130903162,
                2130903186, 2130903211, 2130903269, 2130903292, 2130903313,
                2130903424, 2130903425, 2130903435, 2130903436, 2130903468,
                2130903473, 2130903564
        };
        public static final int[] attrIds64 = new int[]{
                2130903449, 2130903450
        };
        public static final int[] attrIds65 = new int[]{
                16843039, 2130903227, 2130903393
        };
        public static final int[] attrIds66 = new int[]{
                16842930, 16843126, 16843131, 16843362, 2130903418
        };
        /**
         * Duplicate content of attrIds08 in a separate array object.
         */
        public static final int[] attrIds67 = new int[]{
                16843036, 16843156, 16843157, 16843158, 16843532,
                16843533
        };
        /**
         * Single entry; 16843161 also appears in attrIds09 and attrIds10 at other positions.
         */
        public static final int[] attrIds68 = new int[]{
                16843161
        };
        public static final int[] attrIds69 = new int[]{
                16843044, 16843045, 16843074, 2130903444, 2130903455,
                2130903474, 2130903475, 2130903477, 2130903533, 2130903534,
                2130903535, 2130903558, 2130903559, 2130903560
        };
        public static final int[] attrIds70 = new int[]{
                16842754, 16842994, 16843087
        };
        /**
         * 25 entries running from 2130903478 to 2130903503 with 2130903500 left out, so indices 0
         * to 21 equal 2130903478 plus the index, and from index 22 each entry is one more; index
         * 22 holds 2130903501.
         */
        public static final int[] attrIds71 = new int[]{
                2130903478, 2130903479, 2130903480, 2130903481, 2130903482,
                2130903483, 2130903484, 2130903485, 2130903486, 2130903487,
                2130903488, 2130903489, 2130903490, 2130903491, 2130903492,
                2130903493, 2130903494, 2130903495, 2130903496, 2130903497,
                2130903498, 2130903499, 2130903501, 2130903502, 2130903503
        };
        /**
         * Eleven low-band ids at indices 0 to 10 put 2130903256 at index 11 and 2130903504 at
         * index 12.
         */
        public static final int[] attrIds72 = new int[]{
                16842901, 16842902, 16842903, 16842904, 16842906,
                16842907, 16843105, 16843106, 16843107, 16843108,
                16843692, 2130903256, 2130903504
        };
        /**
         * Two low-band ids precede 26 high-band ones, so 2130903109 is at index 2.
         */
        public static final int[] attrIds73 = new int[]{
                16842906, 16843088, 2130903109, 2130903110, 2130903111,
                2130903112, 2130903113, 2130903114, 2130903115, 2130903116,
                2130903117, 2130903206, 2130903207, 2130903208, 2130903209,
                2130903231, 2130903232, 2130903272, 2130903273, 2130903274,
                2130903278, 2130903279, 2130903280, 2130903412, 2130903413,
                2130903414, 2130903415, 2130903416
        };
        /**
         * Its first value, 16842804, also opens attrIds16, attrIds17 and attrIds24.
         */
        public static final int[] attrIds74 = new int[]{
                16842804, 2130903229, 2130903230
        };
        @Deprecated
        public static final int[] attrIds75 = new int[]{
                16842927, 16843072, 2130903123, 2130903170, 2130903171,
                2130903191, 2130903192, 2130903193, 2130903194, 2130903195,
                2130903196, 2130903389, 2130903390, 2130903394, 2130903399,
                2130903400, 2130903418, 2130903469, 2130903470, 2130903471,
                2130903541, 2130903543, 2130903544, 2130903545, 2130903546,
                2130903547, 2130903548, 2130903549, 2130903550
        };
        /**
         * Two low-band ids at indices 0 and 1, then three high-band ones at indices 2 to 4.
         */
        public static final int[] attrIds76 = new int[]{
                16842752, 16842970, 2130903406, 2130903407, 2130903531
        };
        /**
         * 2130903092 and 2130903093 at indices 1 and 2 also appear as a pair in attrIds38 and
         * attrIds50.
         */
        public static final int[] attrIds77 = new int[]{
                16842964, 2130903092, 2130903093
        };
        /**
         * All three values are low-band; 16842960 also occurs in attrIds09, attrIds32, attrIds53
         * and attrIds54, and 16842994 in attrIds07 and attrIds70.
         */
        public static final int[] attrIds78 = new int[]{
                16842960, 16842994, 16842995
        };
    }
}
