package com.tallafen.app;

public final class R {
  private R() {}

  public static final class anim {
    public static final int anim_bottom_in = 2130771980;

    public static final int anim_bottom_out = 2130771981;

    public static final int anim_left_in = 2130771982;

    public static final int anim_left_out = 2130771983;

    public static final int anim_right_in = 2130771984;

    public static final int anim_right_out = 2130771985;

    public static final int anim_top_in = 2130771986;

    public static final int anim_top_out = 2130771987;

    public static final int push_bottom_in = 2130772030;

    public static final int push_bottom_out = 2130772031;

    public static final int slide_in_left = 2130772032;

    public static final int slide_in_right = 2130772033;

    public static final int slide_left_out = 2130772034;

    public static final int slide_out_left = 2130772035;

    public static final int slide_out_right = 2130772036;

    public static final int slide_right_in = 2130772037;

    private anim() {}
  }

  public static final class attr {
    public static final int lengthOfRuler = 2130903786;

    public static final int lineColor = 2130903790;

    public static final int lineLength = 2130903792;

    public static final int lineWidth = 2130903796;

    public static final int pOrn = 2130903982;

    public static final int scrollSpeed = 2130904118;

    public static final int scrollTextColor = 2130904119;

    public static final int strokeColor = 2130904212;

    public static final int strokeWidth = 2130904213;

    public static final int textColor = 2130904317;

    public static final int textSize = 2130904335;

    public static final int xOry = 2130904489;

    private attr() {}
  }

  public static final class color {
    public static final int accent = 2131034137;

    public static final int aliceblue = 2131034140;

    public static final int antiquewhite = 2131034143;

    public static final int aqua = 2131034144;

    public static final int aquamarine = 2131034145;

    public static final int azure = 2131034146;

    public static final int backgrounGrey = 2131034147;

    public static final int background = 2131034148;

    public static final int backgroundeee = 2131034153;

    public static final int beige = 2131034154;

    public static final int bisque = 2131034155;

    public static final int black = 2131034156;

    public static final int blanchedalmond = 2131034157;

    public static final int blue = 2131034158;

    public static final int blueviolet = 2131034159;

    public static final int body_text_1_dark = 2131034160;

    public static final int body_text_1_light = 2131034161;

    public static final int body_text_2_light = 2131034162;

    public static final int brown = 2131034171;

    public static final int burlywood = 2131034172;

    public static final int cadetblue = 2131034175;

    public static final int chartreuse = 2131034180;

    public static final int chinaHoliDay = 2131034181;

    public static final int chocolate = 2131034182;

    public static final int collect_red = 2131034183;

    public static final int colorAccent = 2131034184;

    public static final int colorBlack333 = 2131034185;

    public static final int colorBlack666 = 2131034186;

    public static final int colorGray = 2131034187;

    public static final int colorPrimary = 2131034188;

    public static final int colorPrimaryDark = 2131034189;

    public static final int colorWhite = 2131034190;

    public static final int color_f6 = 2131034191;

    public static final int coral = 2131034192;

    public static final int cornflowerblue = 2131034193;

    public static final int cornsilk = 2131034194;

    public static final int crimson = 2131034195;

    public static final int cyan = 2131034196;

    public static final int darkblue = 2131034197;

    public static final int darkcyan = 2131034198;

    public static final int darkgoldenrod = 2131034199;

    public static final int darkgray = 2131034200;

    public static final int darkgreen = 2131034201;

    public static final int darkgrey = 2131034202;

    public static final int darkkhaki = 2131034203;

    public static final int darkmagenta = 2131034204;

    public static final int darkolivegreen = 2131034205;

    public static final int darkorange = 2131034206;

    public static final int darkorchid = 2131034207;

    public static final int darkred = 2131034208;

    public static final int darksalmon = 2131034209;

    public static final int darkseagreen = 2131034210;

    public static final int darkslateblue = 2131034211;

    public static final int darkslategray = 2131034212;

    public static final int darkslategrey = 2131034213;

    public static final int darkturquoise = 2131034214;

    public static final int darkviolet = 2131034215;

    public static final int deep_blue = 2131034216;

    public static final int deep_key_color = 2131034217;

    public static final int deepblue = 2131034218;

    public static final int deeppink = 2131034219;

    public static final int deepskyblue = 2131034220;

    public static final int default_neutral_darker = 2131034221;

    public static final int dimgray = 2131034264;

    public static final int dimgrey = 2131034265;

    public static final int diverColoe = 2131034266;

    public static final int divider = 2131034267;

    public static final int dodgerblue = 2131034268;

    public static final int drawer = 2131034269;

    public static final int drawlayout_title_color = 2131034270;

    public static final int firebrick = 2131034276;

    public static final int floralwhite = 2131034277;

    public static final int forestgreen = 2131034280;

    public static final int fuchsia = 2131034281;

    public static final int gainsboro = 2131034282;

    public static final int ghostwhite = 2131034283;

    public static final int gold = 2131034284;

    public static final int goldenrod = 2131034285;

    public static final int gray = 2131034286;

    public static final int gray_400 = 2131034287;

    public static final int gray_600 = 2131034288;

    public static final int green = 2131034289;

    public static final int greenyellow = 2131034290;

    public static final int grey = 2131034291;

    public static final int header_text_faded_color = 2131034292;

    public static final int honeydew = 2131034296;

    public static final int hotpink = 2131034297;

    public static final int ic_launcher_background = 2131034298;

    public static final int indianred = 2131034300;

    public static final int indicator_loading = 2131034301;

    public static final int indigo = 2131034302;

    public static final int ivory = 2131034303;

    public static final int key_color = 2131034304;

    public static final int khaki = 2131034305;

    public static final int lavender = 2131034306;

    public static final int lavenderblush = 2131034307;

    public static final int lawngreen = 2131034308;

    public static final int lemonchiffon = 2131034309;

    public static final int light_blue_400 = 2131034310;

    public static final int light_blue_600 = 2131034311;

    public static final int lightblue = 2131034312;

    public static final int lightcoral = 2131034313;

    public static final int lightcyan = 2131034314;

    public static final int lightgoldenrodyellow = 2131034315;

    public static final int lightgray = 2131034316;

    public static final int lightgreen = 2131034317;

    public static final int lightgrey = 2131034318;

    public static final int lightpink = 2131034319;

    public static final int lightsalmon = 2131034320;

    public static final int lightseagreen = 2131034321;

    public static final int lightskyblue = 2131034322;

    public static final int lightslategray = 2131034323;

    public static final int lightslategrey = 2131034324;

    public static final int lightsteelblue = 2131034325;

    public static final int lightyellow = 2131034326;

    public static final int lime = 2131034327;

    public static final int limegreen = 2131034328;

    public static final int line_color = 2131034329;

    public static final int linen = 2131034330;

    public static final int magenta = 2131034658;

    public static final int maroon = 2131034659;

    public static final int mediumaquamarine = 2131034771;

    public static final int mediumblue = 2131034772;

    public static final int mediumorchid = 2131034773;

    public static final int mediumpurple = 2131034774;

    public static final int mediumseagreen = 2131034775;

    public static final int mediumslateblue = 2131034776;

    public static final int mediumspringgreen = 2131034777;

    public static final int mediumturquoise = 2131034778;

    public static final int mediumvioletred = 2131034779;

    public static final int message_color = 2131034780;

    public static final int midnightblue = 2131034781;

    public static final int mintcream = 2131034782;

    public static final int mistyrose = 2131034783;

    public static final int moccasin = 2131034784;

    public static final int navajowhite = 2131034840;

    public static final int navigation_line_color = 2131034841;

    public static final int navy = 2131034842;

    public static final int normal_bg = 2131034843;

    public static final int not_in_view_sat = 2131034844;

    public static final int oldlace = 2131034848;

    public static final int olive = 2131034849;

    public static final int olivedrab = 2131034850;

    public static final int orange = 2131034851;

    public static final int orangered = 2131034852;

    public static final int orchid = 2131034853;

    public static final int palegoldenrod = 2131034854;

    public static final int palegreen = 2131034855;

    public static final int paleturquoise = 2131034856;

    public static final int palevioletred = 2131034857;

    public static final int papayawhip = 2131034858;

    public static final int peachpuff = 2131034859;

    public static final int peru = 2131034860;

    public static final int pink = 2131034861;

    public static final int plum = 2131034862;

    public static final int powderblue = 2131034864;

    public static final int purple = 2131034874;

    public static final int purple_200 = 2131034875;

    public static final int purple_500 = 2131034876;

    public static final int purple_700 = 2131034877;

    public static final int red = 2131034878;

    public static final int rosybrown = 2131034881;

    public static final int royalblue = 2131034882;

    public static final int saddlebrown = 2131034883;

    public static final int salmon = 2131034884;

    public static final int sandybrown = 2131034885;

    public static final int seaShell = 2131034886;

    public static final int seagreen = 2131034887;

    public static final int sienna = 2131034893;

    public static final int silver = 2131034894;

    public static final int skyblue = 2131034895;

    public static final int slateblue = 2131034896;

    public static final int slategray = 2131034897;

    public static final int slategrey = 2131034898;

    public static final int snow = 2131034899;

    public static final int springgreen = 2131034900;

    public static final int steelblue = 2131034901;

    public static final int tan = 2131034909;

    public static final int teal = 2131034910;

    public static final int teal_200 = 2131034911;

    public static final int teal_700 = 2131034912;

    public static final int textHint = 2131034913;

    public static final int texttipColor = 2131034914;

    public static final int themeColor = 2131034915;

    public static final int thistle = 2131034916;

    public static final int tomato = 2131034917;

    public static final int tool_deep_bg = 2131034918;

    public static final int tool_light_bg = 2131034919;

    public static final int tool_text_color = 2131034920;

    public static final int transparent = 2131034923;

    public static final int turquoise = 2131034925;

    public static final int value_color = 2131034939;

    public static final int violet = 2131034942;

    public static final int wheat = 2131034943;

    public static final int white = 2131034944;

    public static final int whitesmoke = 2131034945;

    public static final int windowBackground = 2131034946;

    public static final int yellow = 2131034951;

    private color() {}
  }

  public static final class dimen {
    public static final int common_margin = 2131099751;

    public static final int design_fab_size_mini = 2131099789;

    public static final int design_fab_size_normal = 2131099790;

    public static final int dp_0 = 2131099821;

    public static final int dp_0_1 = 2131099822;

    public static final int dp_0_5 = 2131099823;

    public static final int dp_1 = 2131099824;

    public static final int dp_10 = 2131099825;

    public static final int dp_100 = 2131099826;

    public static final int dp_101 = 2131099827;

    public static final int dp_102 = 2131099828;

    public static final int dp_103 = 2131099829;

    public static final int dp_104 = 2131099830;

    public static final int dp_105 = 2131099831;

    public static final int dp_106 = 2131099832;

    public static final int dp_107 = 2131099833;

    public static final int dp_108 = 2131099834;

    public static final int dp_109 = 2131099835;

    public static final int dp_11 = 2131099836;

    public static final int dp_110 = 2131099837;

    public static final int dp_111 = 2131099838;

    public static final int dp_112 = 2131099839;

    public static final int dp_113 = 2131099840;

    public static final int dp_114 = 2131099841;

    public static final int dp_115 = 2131099842;

    public static final int dp_116 = 2131099843;

    public static final int dp_117 = 2131099844;

    public static final int dp_118 = 2131099845;

    public static final int dp_119 = 2131099846;

    public static final int dp_12 = 2131099847;

    public static final int dp_120 = 2131099848;

    public static final int dp_121 = 2131099849;

    public static final int dp_122 = 2131099850;

    public static final int dp_123 = 2131099851;

    public static final int dp_124 = 2131099852;

    public static final int dp_125 = 2131099853;

    public static final int dp_126 = 2131099854;

    public static final int dp_127 = 2131099855;

    public static final int dp_128 = 2131099856;

    public static final int dp_129 = 2131099857;

    public static final int dp_13 = 2131099858;

    public static final int dp_130 = 2131099859;

    public static final int dp_131 = 2131099860;

    public static final int dp_132 = 2131099861;

    public static final int dp_133 = 2131099862;

    public static final int dp_134 = 2131099863;

    public static final int dp_135 = 2131099864;

    public static final int dp_136 = 2131099865;

    public static final int dp_137 = 2131099866;

    public static final int dp_138 = 2131099867;

    public static final int dp_139 = 2131099868;

    public static final int dp_14 = 2131099869;

    public static final int dp_140 = 2131099870;

    public static final int dp_141 = 2131099871;

    public static final int dp_142 = 2131099872;

    public static final int dp_143 = 2131099873;

    public static final int dp_144 = 2131099874;

    public static final int dp_145 = 2131099875;

    public static final int dp_146 = 2131099876;

    public static final int dp_147 = 2131099877;

    public static final int dp_148 = 2131099878;

    public static final int dp_149 = 2131099879;

    public static final int dp_15 = 2131099880;

    public static final int dp_150 = 2131099881;

    public static final int dp_151 = 2131099882;

    public static final int dp_152 = 2131099883;

    public static final int dp_153 = 2131099884;

    public static final int dp_154 = 2131099885;

    public static final int dp_155 = 2131099886;

    public static final int dp_156 = 2131099887;

    public static final int dp_157 = 2131099888;

    public static final int dp_158 = 2131099889;

    public static final int dp_159 = 2131099890;

    public static final int dp_16 = 2131099891;

    public static final int dp_160 = 2131099892;

    public static final int dp_161 = 2131099893;

    public static final int dp_162 = 2131099894;

    public static final int dp_163 = 2131099895;

    public static final int dp_164 = 2131099896;

    public static final int dp_165 = 2131099897;

    public static final int dp_166 = 2131099898;

    public static final int dp_167 = 2131099899;

    public static final int dp_168 = 2131099900;

    public static final int dp_169 = 2131099901;

    public static final int dp_17 = 2131099902;

    public static final int dp_170 = 2131099903;

    public static final int dp_171 = 2131099904;

    public static final int dp_172 = 2131099905;

    public static final int dp_173 = 2131099906;

    public static final int dp_174 = 2131099907;

    public static final int dp_175 = 2131099908;

    public static final int dp_176 = 2131099909;

    public static final int dp_177 = 2131099910;

    public static final int dp_178 = 2131099911;

    public static final int dp_179 = 2131099912;

    public static final int dp_18 = 2131099913;

    public static final int dp_180 = 2131099914;

    public static final int dp_181 = 2131099915;

    public static final int dp_182 = 2131099916;

    public static final int dp_183 = 2131099917;

    public static final int dp_184 = 2131099918;

    public static final int dp_185 = 2131099919;

    public static final int dp_186 = 2131099920;

    public static final int dp_187 = 2131099921;

    public static final int dp_188 = 2131099922;

    public static final int dp_189 = 2131099923;

    public static final int dp_19 = 2131099924;

    public static final int dp_190 = 2131099925;

    public static final int dp_191 = 2131099926;

    public static final int dp_192 = 2131099927;

    public static final int dp_193 = 2131099928;

    public static final int dp_194 = 2131099929;

    public static final int dp_195 = 2131099930;

    public static final int dp_196 = 2131099931;

    public static final int dp_197 = 2131099932;

    public static final int dp_198 = 2131099933;

    public static final int dp_199 = 2131099934;

    public static final int dp_1_5 = 2131099935;

    public static final int dp_2 = 2131099936;

    public static final int dp_20 = 2131099937;

    public static final int dp_200 = 2131099938;

    public static final int dp_201 = 2131099939;

    public static final int dp_202 = 2131099940;

    public static final int dp_203 = 2131099941;

    public static final int dp_204 = 2131099942;

    public static final int dp_205 = 2131099943;

    public static final int dp_206 = 2131099944;

    public static final int dp_207 = 2131099945;

    public static final int dp_208 = 2131099946;

    public static final int dp_209 = 2131099947;

    public static final int dp_21 = 2131099948;

    public static final int dp_210 = 2131099949;

    public static final int dp_211 = 2131099950;

    public static final int dp_212 = 2131099951;

    public static final int dp_213 = 2131099952;

    public static final int dp_214 = 2131099953;

    public static final int dp_215 = 2131099954;

    public static final int dp_216 = 2131099955;

    public static final int dp_217 = 2131099956;

    public static final int dp_218 = 2131099957;

    public static final int dp_219 = 2131099958;

    public static final int dp_22 = 2131099959;

    public static final int dp_220 = 2131099960;

    public static final int dp_221 = 2131099961;

    public static final int dp_222 = 2131099962;

    public static final int dp_223 = 2131099963;

    public static final int dp_224 = 2131099964;

    public static final int dp_225 = 2131099965;

    public static final int dp_226 = 2131099966;

    public static final int dp_227 = 2131099967;

    public static final int dp_228 = 2131099968;

    public static final int dp_229 = 2131099969;

    public static final int dp_23 = 2131099970;

    public static final int dp_230 = 2131099971;

    public static final int dp_231 = 2131099972;

    public static final int dp_232 = 2131099973;

    public static final int dp_233 = 2131099974;

    public static final int dp_234 = 2131099975;

    public static final int dp_235 = 2131099976;

    public static final int dp_236 = 2131099977;

    public static final int dp_237 = 2131099978;

    public static final int dp_238 = 2131099979;

    public static final int dp_239 = 2131099980;

    public static final int dp_24 = 2131099981;

    public static final int dp_240 = 2131099982;

    public static final int dp_241 = 2131099983;

    public static final int dp_242 = 2131099984;

    public static final int dp_243 = 2131099985;

    public static final int dp_244 = 2131099986;

    public static final int dp_245 = 2131099987;

    public static final int dp_246 = 2131099988;

    public static final int dp_247 = 2131099989;

    public static final int dp_248 = 2131099990;

    public static final int dp_249 = 2131099991;

    public static final int dp_25 = 2131099992;

    public static final int dp_250 = 2131099993;

    public static final int dp_251 = 2131099994;

    public static final int dp_252 = 2131099995;

    public static final int dp_253 = 2131099996;

    public static final int dp_254 = 2131099997;

    public static final int dp_255 = 2131099998;

    public static final int dp_256 = 2131099999;

    public static final int dp_257 = 2131100000;

    public static final int dp_258 = 2131100001;

    public static final int dp_259 = 2131100002;

    public static final int dp_26 = 2131100003;

    public static final int dp_260 = 2131100004;

    public static final int dp_261 = 2131100005;

    public static final int dp_262 = 2131100006;

    public static final int dp_263 = 2131100007;

    public static final int dp_264 = 2131100008;

    public static final int dp_265 = 2131100009;

    public static final int dp_266 = 2131100010;

    public static final int dp_267 = 2131100011;

    public static final int dp_268 = 2131100012;

    public static final int dp_269 = 2131100013;

    public static final int dp_27 = 2131100014;

    public static final int dp_270 = 2131100015;

    public static final int dp_271 = 2131100016;

    public static final int dp_272 = 2131100017;

    public static final int dp_273 = 2131100018;

    public static final int dp_274 = 2131100019;

    public static final int dp_275 = 2131100020;

    public static final int dp_276 = 2131100021;

    public static final int dp_277 = 2131100022;

    public static final int dp_278 = 2131100023;

    public static final int dp_279 = 2131100024;

    public static final int dp_28 = 2131100025;

    public static final int dp_280 = 2131100026;

    public static final int dp_281 = 2131100027;

    public static final int dp_282 = 2131100028;

    public static final int dp_283 = 2131100029;

    public static final int dp_284 = 2131100030;

    public static final int dp_285 = 2131100031;

    public static final int dp_286 = 2131100032;

    public static final int dp_287 = 2131100033;

    public static final int dp_288 = 2131100034;

    public static final int dp_289 = 2131100035;

    public static final int dp_29 = 2131100036;

    public static final int dp_290 = 2131100037;

    public static final int dp_291 = 2131100038;

    public static final int dp_292 = 2131100039;

    public static final int dp_293 = 2131100040;

    public static final int dp_294 = 2131100041;

    public static final int dp_295 = 2131100042;

    public static final int dp_296 = 2131100043;

    public static final int dp_297 = 2131100044;

    public static final int dp_298 = 2131100045;

    public static final int dp_299 = 2131100046;

    public static final int dp_2_5 = 2131100047;

    public static final int dp_3 = 2131100048;

    public static final int dp_30 = 2131100049;

    public static final int dp_300 = 2131100050;

    public static final int dp_301 = 2131100051;

    public static final int dp_302 = 2131100052;

    public static final int dp_303 = 2131100053;

    public static final int dp_304 = 2131100054;

    public static final int dp_305 = 2131100055;

    public static final int dp_306 = 2131100056;

    public static final int dp_307 = 2131100057;

    public static final int dp_308 = 2131100058;

    public static final int dp_309 = 2131100059;

    public static final int dp_31 = 2131100060;

    public static final int dp_310 = 2131100061;

    public static final int dp_311 = 2131100062;

    public static final int dp_312 = 2131100063;

    public static final int dp_313 = 2131100064;

    public static final int dp_314 = 2131100065;

    public static final int dp_315 = 2131100066;

    public static final int dp_316 = 2131100067;

    public static final int dp_317 = 2131100068;

    public static final int dp_318 = 2131100069;

    public static final int dp_319 = 2131100070;

    public static final int dp_32 = 2131100071;

    public static final int dp_320 = 2131100072;

    public static final int dp_321 = 2131100073;

    public static final int dp_322 = 2131100074;

    public static final int dp_323 = 2131100075;

    public static final int dp_324 = 2131100076;

    public static final int dp_325 = 2131100077;

    public static final int dp_326 = 2131100078;

    public static final int dp_327 = 2131100079;

    public static final int dp_328 = 2131100080;

    public static final int dp_329 = 2131100081;

    public static final int dp_33 = 2131100082;

    public static final int dp_330 = 2131100083;

    public static final int dp_331 = 2131100084;

    public static final int dp_332 = 2131100085;

    public static final int dp_333 = 2131100086;

    public static final int dp_334 = 2131100087;

    public static final int dp_335 = 2131100088;

    public static final int dp_336 = 2131100089;

    public static final int dp_337 = 2131100090;

    public static final int dp_338 = 2131100091;

    public static final int dp_339 = 2131100092;

    public static final int dp_34 = 2131100093;

    public static final int dp_340 = 2131100094;

    public static final int dp_341 = 2131100095;

    public static final int dp_342 = 2131100096;

    public static final int dp_343 = 2131100097;

    public static final int dp_344 = 2131100098;

    public static final int dp_345 = 2131100099;

    public static final int dp_346 = 2131100100;

    public static final int dp_347 = 2131100101;

    public static final int dp_348 = 2131100102;

    public static final int dp_349 = 2131100103;

    public static final int dp_35 = 2131100104;

    public static final int dp_350 = 2131100105;

    public static final int dp_351 = 2131100106;

    public static final int dp_352 = 2131100107;

    public static final int dp_353 = 2131100108;

    public static final int dp_354 = 2131100109;

    public static final int dp_355 = 2131100110;

    public static final int dp_356 = 2131100111;

    public static final int dp_357 = 2131100112;

    public static final int dp_358 = 2131100113;

    public static final int dp_359 = 2131100114;

    public static final int dp_36 = 2131100115;

    public static final int dp_360 = 2131100116;

    public static final int dp_365 = 2131100117;

    public static final int dp_37 = 2131100118;

    public static final int dp_370 = 2131100119;

    public static final int dp_38 = 2131100120;

    public static final int dp_39 = 2131100121;

    public static final int dp_3_5 = 2131100122;

    public static final int dp_4 = 2131100123;

    public static final int dp_40 = 2131100124;

    public static final int dp_400 = 2131100125;

    public static final int dp_41 = 2131100126;

    public static final int dp_410 = 2131100127;

    public static final int dp_42 = 2131100128;

    public static final int dp_422 = 2131100129;

    public static final int dp_43 = 2131100130;

    public static final int dp_44 = 2131100131;

    public static final int dp_45 = 2131100132;

    public static final int dp_46 = 2131100133;

    public static final int dp_47 = 2131100134;

    public static final int dp_472 = 2131100135;

    public static final int dp_48 = 2131100136;

    public static final int dp_49 = 2131100137;

    public static final int dp_4_5 = 2131100138;

    public static final int dp_5 = 2131100139;

    public static final int dp_50 = 2131100140;

    public static final int dp_500 = 2131100141;

    public static final int dp_51 = 2131100142;

    public static final int dp_52 = 2131100143;

    public static final int dp_53 = 2131100144;

    public static final int dp_54 = 2131100145;

    public static final int dp_55 = 2131100146;

    public static final int dp_56 = 2131100147;

    public static final int dp_57 = 2131100148;

    public static final int dp_58 = 2131100149;

    public static final int dp_59 = 2131100150;

    public static final int dp_6 = 2131100151;

    public static final int dp_60 = 2131100152;

    public static final int dp_600 = 2131100153;

    public static final int dp_61 = 2131100154;

    public static final int dp_62 = 2131100155;

    public static final int dp_63 = 2131100156;

    public static final int dp_64 = 2131100157;

    public static final int dp_640 = 2131100158;

    public static final int dp_65 = 2131100159;

    public static final int dp_66 = 2131100160;

    public static final int dp_67 = 2131100161;

    public static final int dp_68 = 2131100162;

    public static final int dp_69 = 2131100163;

    public static final int dp_7 = 2131100164;

    public static final int dp_70 = 2131100165;

    public static final int dp_71 = 2131100166;

    public static final int dp_72 = 2131100167;

    public static final int dp_720 = 2131100168;

    public static final int dp_73 = 2131100169;

    public static final int dp_74 = 2131100170;

    public static final int dp_75 = 2131100171;

    public static final int dp_76 = 2131100172;

    public static final int dp_77 = 2131100173;

    public static final int dp_78 = 2131100174;

    public static final int dp_79 = 2131100175;

    public static final int dp_8 = 2131100176;

    public static final int dp_80 = 2131100177;

    public static final int dp_81 = 2131100178;

    public static final int dp_82 = 2131100179;

    public static final int dp_83 = 2131100180;

    public static final int dp_84 = 2131100181;

    public static final int dp_85 = 2131100182;

    public static final int dp_86 = 2131100183;

    public static final int dp_87 = 2131100184;

    public static final int dp_88 = 2131100185;

    public static final int dp_89 = 2131100186;

    public static final int dp_9 = 2131100187;

    public static final int dp_90 = 2131100188;

    public static final int dp_91 = 2131100189;

    public static final int dp_92 = 2131100190;

    public static final int dp_93 = 2131100191;

    public static final int dp_94 = 2131100192;

    public static final int dp_95 = 2131100193;

    public static final int dp_96 = 2131100194;

    public static final int dp_97 = 2131100195;

    public static final int dp_98 = 2131100196;

    public static final int dp_99 = 2131100197;

    public static final int dp_m_1 = 2131100198;

    public static final int dp_m_10 = 2131100199;

    public static final int dp_m_12 = 2131100200;

    public static final int dp_m_2 = 2131100201;

    public static final int dp_m_20 = 2131100202;

    public static final int dp_m_30 = 2131100203;

    public static final int dp_m_5 = 2131100204;

    public static final int dp_m_60 = 2131100205;

    public static final int dp_m_8 = 2131100206;

    public static final int sp_1 = 2131100724;

    public static final int sp_10 = 2131100725;

    public static final int sp_11 = 2131100726;

    public static final int sp_12 = 2131100727;

    public static final int sp_13 = 2131100728;

    public static final int sp_14 = 2131100729;

    public static final int sp_15 = 2131100730;

    public static final int sp_16 = 2131100731;

    public static final int sp_17 = 2131100732;

    public static final int sp_18 = 2131100733;

    public static final int sp_19 = 2131100734;

    public static final int sp_2 = 2131100735;

    public static final int sp_20 = 2131100736;

    public static final int sp_21 = 2131100737;

    public static final int sp_22 = 2131100738;

    public static final int sp_23 = 2131100739;

    public static final int sp_24 = 2131100740;

    public static final int sp_25 = 2131100741;

    public static final int sp_28 = 2131100742;

    public static final int sp_3 = 2131100743;

    public static final int sp_30 = 2131100744;

    public static final int sp_32 = 2131100745;

    public static final int sp_34 = 2131100746;

    public static final int sp_36 = 2131100747;

    public static final int sp_38 = 2131100748;

    public static final int sp_4 = 2131100749;

    public static final int sp_40 = 2131100750;

    public static final int sp_42 = 2131100751;

    public static final int sp_48 = 2131100752;

    public static final int sp_5 = 2131100753;

    public static final int sp_6 = 2131100754;

    public static final int sp_7 = 2131100755;

    public static final int sp_8 = 2131100756;

    public static final int sp_9 = 2131100757;

    private dimen() {}
  }

  public static final class drawable {
    public static final int bubble = 2131165333;

    public static final int ic_2d_to_3d = 2131165348;

    public static final int ic_3d_crossline = 2131165349;

    public static final int ic_3d_to_2d = 2131165350;

    public static final int ic_about = 2131165351;

    public static final int ic_alipay = 2131165354;

    public static final int ic_announcement = 2131165355;

    public static final int ic_arrow_back = 2131165356;

    public static final int ic_arrow_forward = 2131165358;

    public static final int ic_back_black = 2131165360;

    public static final int ic_back_white = 2131165361;

    public static final int ic_baseline_history_24 = 2131165362;

    public static final int ic_btn_3d = 2131165363;

    public static final int ic_btn_addintrest = 2131165364;

    public static final int ic_btn_addmarker = 2131165365;

    public static final int ic_btn_addnavigator = 2131165366;

    public static final int ic_buy_partner = 2131165367;

    public static final int ic_cai = 2131165368;

    public static final int ic_camera = 2131165369;

    public static final int ic_camera_close = 2131165370;

    public static final int ic_camera_lock = 2131165371;

    public static final int ic_camera_open = 2131165372;

    public static final int ic_camera_photo = 2131165373;

    public static final int ic_camera_unlock = 2131165374;

    public static final int ic_camera_white = 2131165375;

    public static final int ic_cancel = 2131165376;

    public static final int ic_cash_detail = 2131165377;

    public static final int ic_center_cross = 2131165378;

    public static final int ic_change_map = 2131165379;

    public static final int ic_check = 2131165380;

    public static final int ic_clear = 2131165384;

    public static final int ic_close = 2131165386;

    public static final int ic_cn0_indicator = 2131165387;

    public static final int ic_compass = 2131165388;

    public static final int ic_complain = 2131165389;

    public static final int ic_conect_us = 2131165390;

    public static final int ic_contactus = 2131165391;

    public static final int ic_contour = 2131165392;

    public static final int ic_conversation_reduce = 2131165393;

    public static final int ic_create_new_file = 2131165394;

    public static final int ic_default_marker_icon = 2131165396;

    public static final int ic_default_photo = 2131165397;

    public static final int ic_dianzan = 2131165398;

    public static final int ic_direction_here = 2131165399;

    public static final int ic_discovery = 2131165400;

    public static final int ic_district = 2131165401;

    public static final int ic_district_xml = 2131165402;

    public static final int ic_divide = 2131165403;

    public static final int ic_divide_detail = 2131165404;

    public static final int ic_divide_history = 2131165405;

    public static final int ic_down = 2131165406;

    public static final int ic_drag = 2131165407;

    public static final int ic_draw_circle = 2131165408;

    public static final int ic_draw_collection_btn = 2131165409;

    public static final int ic_draw_line = 2131165410;

    public static final int ic_draw_point = 2131165411;

    public static final int ic_draw_polygon = 2131165412;

    public static final int ic_draw_road = 2131165413;

    public static final int ic_draw_set = 2131165414;

    public static final int ic_drawmarker = 2131165415;

    public static final int ic_drawmeasure = 2131165416;

    public static final int ic_drawroad_bike = 2131165417;

    public static final int ic_drawroad_car = 2131165418;

    public static final int ic_drawroad_walk = 2131165419;

    public static final int ic_earth_history = 2131165420;

    public static final int ic_edit = 2131165421;

    public static final int ic_editor_map_data = 2131165422;

    public static final int ic_elevation = 2131165423;

    public static final int ic_emoji = 2131165424;

    public static final int ic_empty = 2131165425;

    public static final int ic_exchange = 2131165426;

    public static final int ic_exchange_route = 2131165427;

    public static final int ic_exit = 2131165428;

    public static final int ic_explore = 2131165429;

    public static final int ic_export = 2131165430;

    public static final int ic_export_img = 2131165431;

    public static final int ic_eye_not_show = 2131165432;

    public static final int ic_eye_show = 2131165433;

    public static final int ic_fab_up = 2131165434;

    public static final int ic_file_img = 2131165435;

    public static final int ic_file_import = 2131165436;

    public static final int ic_flag_china = 2131165437;

    public static final int ic_flag_european_union = 2131165438;

    public static final int ic_flag_icao = 2131165439;

    public static final int ic_flag_india = 2131165440;

    public static final int ic_flag_japan = 2131165441;

    public static final int ic_flag_russia = 2131165442;

    public static final int ic_flag_usa = 2131165443;

    public static final int ic_folder = 2131165444;

    public static final int ic_foot_measure_line = 2131165446;

    public static final int ic_foot_measure_polygon = 2131165447;

    public static final int ic_free_draw = 2131165448;

    public static final int ic_free_draw_icon = 2131165449;

    public static final int ic_fullscreen = 2131165450;

    public static final int ic_fullscreen_exit = 2131165451;

    public static final int ic_gps_0_24dp = 2131165452;

    public static final int ic_gps_1_24dp = 2131165453;

    public static final int ic_gps_2_24dp = 2131165454;

    public static final int ic_gps_3_24dp = 2131165455;

    public static final int ic_group = 2131165456;

    public static final int ic_group_add = 2131165457;

    public static final int ic_group_application_notice = 2131165458;

    public static final int ic_guide_close = 2131165459;

    public static final int ic_guide_iknow = 2131165460;

    public static final int ic_guide_left_arrow = 2131165461;

    public static final int ic_guide_next = 2131165462;

    public static final int ic_guide_play = 2131165463;

    public static final int ic_guide_replay = 2131165464;

    public static final int ic_guide_right_arrow = 2131165465;

    public static final int ic_haiba = 2131165466;

    public static final int ic_haiba_measure = 2131165467;

    public static final int ic_handedit = 2131165468;

    public static final int ic_has_response = 2131165469;

    public static final int ic_has_sign = 2131165470;

    public static final int ic_has_user_message = 2131165471;

    public static final int ic_history = 2131165472;

    public static final int ic_huawei = 2131165473;

    public static final int ic_im_conversation_add = 2131165474;

    public static final int ic_im_group = 2131165475;

    public static final int ic_im_icon = 2131165476;

    public static final int ic_im_new_icon = 2131165477;

    public static final int ic_im_png = 2131165478;

    public static final int ic_im_team = 2131165479;

    public static final int ic_im_team_new = 2131165480;

    public static final int ic_import_file = 2131165481;

    public static final int ic_info = 2131165482;

    public static final int ic_kefuqq = 2131165483;

    public static final int ic_keyvisibily_selector = 2131165485;

    public static final int ic_layer = 2131165486;

    public static final int ic_left = 2131165487;

    public static final int ic_left_discovery = 2131165488;

    public static final int ic_left_white = 2131165489;

    public static final int ic_light = 2131165490;

    public static final int ic_light_off = 2131165491;

    public static final int ic_light_on = 2131165492;

    public static final int ic_light_switch_off = 2131165493;

    public static final int ic_light_switch_on = 2131165494;

    public static final int ic_linestring_icon = 2131165495;

    public static final int ic_loading_image = 2131165496;

    public static final int ic_loading_image_large = 2131165497;

    public static final int ic_locatemap = 2131165498;

    public static final int ic_location = 2131165499;

    public static final int ic_location2_bg = 2131165500;

    public static final int ic_location3_bg = 2131165501;

    public static final int ic_location_direct = 2131165502;

    public static final int ic_location_haiba = 2131165503;

    public static final int ic_location_other_model = 2131165504;

    public static final int ic_location_reset = 2131165505;

    public static final int ic_luopan = 2131165506;

    public static final int ic_luopan_alpha = 2131165507;

    public static final int ic_luopan_cipianjiao = 2131165508;

    public static final int ic_luopan_default = 2131165509;

    public static final int ic_luopan_follow = 2131165510;

    public static final int ic_luopan_lock = 2131165511;

    public static final int ic_luopan_select = 2131165512;

    public static final int ic_luopan_tianxinxian = 2131165513;

    public static final int ic_luwang = 2131165514;

    public static final int ic_luwang_check = 2131165515;

    public static final int ic_maintance = 2131165519;

    public static final int ic_map_download = 2131165520;

    public static final int ic_map_download_manage = 2131165521;

    public static final int ic_menu = 2131165522;

    public static final int ic_message_has_read = 2131165527;

    public static final int ic_message_no_read = 2131165528;

    public static final int ic_minus = 2131165529;

    public static final int ic_moment = 2131165530;

    public static final int ic_more_menu = 2131165531;

    public static final int ic_my_partner = 2131165536;

    public static final int ic_nav = 2131165537;

    public static final int ic_nav_direction = 2131165538;

    public static final int ic_nav_position = 2131165539;

    public static final int ic_navgation_head = 2131165540;

    public static final int ic_new_friend_application = 2131165541;

    public static final int ic_no_login = 2131165542;

    public static final int ic_no_response = 2131165543;

    public static final int ic_no_signal = 2131165544;

    public static final int ic_no_user_message = 2131165545;

    public static final int ic_no_vote = 2131165546;

    public static final int ic_nodata = 2131165547;

    public static final int ic_noise_disc = 2131165548;

    public static final int ic_noise_index = 2131165549;

    public static final int ic_north_direction = 2131165550;

    public static final int ic_not_vip = 2131165551;

    public static final int ic_notice = 2131165552;

    public static final int ic_offline = 2131165553;

    public static final int ic_paromotion = 2131165554;

    public static final int ic_paromotion_list = 2131165555;

    public static final int ic_partner = 2131165556;

    public static final int ic_partner_icon = 2131165557;

    public static final int ic_password_see = 2131165558;

    public static final int ic_password_see_on = 2131165559;

    public static final int ic_pay_no_selected = 2131165560;

    public static final int ic_pay_selected = 2131165561;

    public static final int ic_photo_position = 2131165562;

    public static final int ic_plus = 2131165563;

    public static final int ic_plus_white = 2131165564;

    public static final int ic_polygon = 2131165565;

    public static final int ic_promotion_btn = 2131165566;

    public static final int ic_proportion = 2131165567;

    public static final int ic_protractor = 2131165568;

    public static final int ic_qq = 2131165569;

    public static final int ic_qq_group = 2131165570;

    public static final int ic_qq_qun = 2131165571;

    public static final int ic_red_pushpin = 2131165572;

    public static final int ic_redraw = 2131165573;

    public static final int ic_reload = 2131165574;

    public static final int ic_remove = 2131165575;

    public static final int ic_response = 2131165576;

    public static final int ic_revoke = 2131165577;

    public static final int ic_right = 2131165578;

    public static final int ic_right_discovery = 2131165579;

    public static final int ic_right_white = 2131165580;

    public static final int ic_road_end = 2131165581;

    public static final int ic_road_start = 2131165582;

    public static final int ic_route = 2131165583;

    public static final int ic_save_online = 2131165584;

    public static final int ic_scan = 2131165585;

    public static final int ic_scan_qrcode = 2131165586;

    public static final int ic_search = 2131165587;

    public static final int ic_search_gray = 2131165588;

    public static final int ic_search_id = 2131165589;

    public static final int ic_search_place = 2131165590;

    public static final int ic_setting = 2131165591;

    public static final int ic_setting_cross = 2131165592;

    public static final int ic_setting_direction = 2131165593;

    public static final int ic_setting_follow = 2131165594;

    public static final int ic_setting_mapsetting = 2131165595;

    public static final int ic_setting_rotation = 2131165596;

    public static final int ic_setting_scale = 2131165597;

    public static final int ic_settings_btn = 2131165598;

    public static final int ic_share = 2131165599;

    public static final int ic_share_location = 2131165600;

    public static final int ic_share_map_icon = 2131165601;

    public static final int ic_share_map_resource = 2131165602;

    public static final int ic_share_white = 2131165603;

    public static final int ic_sign = 2131165604;

    public static final int ic_signal0 = 2131165605;

    public static final int ic_signal1 = 2131165606;

    public static final int ic_signal2 = 2131165607;

    public static final int ic_signal3 = 2131165608;

    public static final int ic_signal4 = 2131165609;

    public static final int ic_signal5 = 2131165610;

    public static final int ic_start = 2131165611;

    public static final int ic_stop = 2131165612;

    public static final int ic_street = 2131165613;

    public static final int ic_submit_discovery = 2131165614;

    public static final int ic_success = 2131165615;

    public static final int ic_switch = 2131165616;

    public static final int ic_thumb_up = 2131165618;

    public static final int ic_tool = 2131165619;

    public static final int ic_tool_camara = 2131165620;

    public static final int ic_tool_danmu = 2131165621;

    public static final int ic_tool_decibel_meter = 2131165622;

    public static final int ic_tool_download_map = 2131165623;

    public static final int ic_tool_import_file = 2131165624;

    public static final int ic_tool_level_meter = 2131165625;

    public static final int ic_tool_light = 2131165626;

    public static final int ic_tool_protractor = 2131165627;

    public static final int ic_tool_rule = 2131165628;

    public static final int ic_tool_upload_discovery = 2131165629;

    public static final int ic_top = 2131165630;

    public static final int ic_track_pause = 2131165631;

    public static final int ic_track_photo = 2131165632;

    public static final int ic_track_record = 2131165633;

    public static final int ic_track_resume = 2131165634;

    public static final int ic_track_road_img = 2131165635;

    public static final int ic_track_stop = 2131165636;

    public static final int ic_trek = 2131165637;

    public static final int ic_tubi = 2131165641;

    public static final int ic_turn_off = 2131165642;

    public static final int ic_up = 2131165644;

    public static final int ic_update = 2131165645;

    public static final int ic_upload_to_cloud = 2131165646;

    public static final int ic_use_book = 2131165647;

    public static final int ic_user = 2131165648;

    public static final int ic_vector_image = 2131165649;

    public static final int ic_video = 2131165650;

    public static final int ic_vip = 2131165651;

    public static final int ic_vip_info = 2131165652;

    public static final int ic_vip_mark = 2131165653;

    public static final int ic_vr = 2131165654;

    public static final int ic_watch = 2131165655;

    public static final int ic_web_broswer = 2131165656;

    public static final int ic_weixin = 2131165657;

    public static final int icon_tint = 2131165666;

    public static final int load_empty = 2131165669;

    public static final int load_error = 2131165670;

    public static final int move_left_in_activity = 2131165708;

    public static final int move_right_out_activity = 2131165709;

    public static final int push = 2131165771;

    public static final int shape_announcement_back = 2131165774;

    public static final int shape_black_round_alpha = 2131165775;

    public static final int shape_blue_round_alpha = 2131165776;

    public static final int shape_border_and_radius_gray = 2131165777;

    public static final int shape_circle = 2131165788;

    public static final int shape_circle_in_view = 2131165789;

    public static final int shape_circle_not_in_view = 2131165790;

    public static final int shape_circle_used_in_fix = 2131165791;

    public static final int shape_corner_round = 2131165792;

    public static final int shape_corner_round_15dp = 2131165793;

    public static final int shape_corner_round_50dp = 2131165794;

    public static final int shape_corner_round_5dp = 2131165795;

    public static final int shape_corner_round_stroke_blue_3dp = 2131165796;

    public static final int shape_corner_round_stroke_blue_50dp = 2131165797;

    public static final int shape_corner_round_transparent_20dp = 2131165798;

    public static final int shape_discovery_back = 2131165799;

    public static final int shape_divider_with_1px = 2131165800;

    public static final int shape_divider_with_white_1px = 2131165801;

    public static final int shape_draw_collection_btn_background = 2131165802;

    public static final int shape_draw_collection_top_btn_background = 2131165803;

    public static final int shape_elevation_round = 2131165804;

    public static final int shape_flow_selector = 2131165805;

    public static final int shape_hexagon = 2131165806;

    public static final int shape_home_top_round_white = 2131165807;

    public static final int shape_im_header_ground = 2131165808;

    public static final int shape_im_send_round = 2131165809;

    public static final int shape_item_imgselector = 2131165811;

    public static final int shape_map_tool_item = 2131165812;

    public static final int shape_pentagon = 2131165813;

    public static final int shape_protractor = 2131165814;

    public static final int shape_round_search_item = 2131165815;

    public static final int shape_round_white = 2131165816;

    public static final int shape_route_path_border = 2131165817;

    public static final int shape_share_app_cricle = 2131165818;

    public static final int shape_sos_active_round = 2131165819;

    public static final int shape_sos_round = 2131165820;

    public static final int shape_square = 2131165821;

    public static final int shape_tips_bg = 2131165822;

    public static final int shape_toolbar_white = 2131165823;

    public static final int shape_triangle = 2131165824;

    public static final int shape_upload_group_avatar = 2131165825;

    public static final int shape_user_header_round = 2131165826;

    public static final int shape_user_pay = 2131165827;

    public static final int shape_user_pay_active = 2131165828;

    public static final int shape_vip_background = 2131165829;

    public static final int shape_vip_time_background = 2131165830;

    public static final int shape_white_border = 2131165831;

    public static final int shape_white_round = 2131165832;

    public static final int share_im_conversation_count_back = 2131165833;

    public static final int splash = 2131165836;

    public static final int splash_land = 2131165837;

    public static final int stat_sys_third_app_notify = 2131165838;

    public static final int transparent = 2131165843;

    private drawable() {}
  }

  public static final class id {
    public static final int ADD_ANY = 2131230720;

    public static final int ADD_AUTH = 2131230721;

    public static final int ADD_FORBID = 2131230722;

    public static final int CREATE = 2131230730;

    public static final int DELETE = 2131230732;

    public static final int EDITOR = 2131230733;

    public static final int EMPTY = 2131230734;

    public static final int IMNotice = 2131230736;

    public static final int ImAddFriendText = 2131230737;

    public static final int ImChangeAddType = 2131230738;

    public static final int NEGATIVE = 2131230740;

    public static final int POSITIVE = 2131230742;

    public static final int QQLastUseTip = 2131230743;

    public static final int SYNCHRO = 2131230749;

    public static final int WeixinLastUseTip = 2131230752;

    public static final int X_AXIS = 2131230753;

    public static final int Y_AXIS = 2131230754;

    public static final int aboutFragment = 2131230755;

    public static final int accept_application = 2131230757;

    public static final int action_to_aboutFragment = 2131230812;

    public static final int action_to_addMomentFragment = 2131230813;

    public static final int action_to_barrageFragment = 2131230814;

    public static final int action_to_compassFragment = 2131230815;

    public static final int action_to_conversationFragment = 2131230816;

    public static final int action_to_convert17dituVipFragment = 2131230817;

    public static final int action_to_createGroupFragment = 2131230818;

    public static final int action_to_discoveryListFragment = 2131230819;

    public static final int action_to_divideListFragment = 2131230820;

    public static final int action_to_divideUserListFragment = 2131230821;

    public static final int action_to_editorCircleCollectionFragment = 2131230822;

    public static final int action_to_editorDrawRoadFileFragment = 2131230823;

    public static final int action_to_editorDrawRoadFragment = 2131230824;

    public static final int action_to_editorFileFragment = 2131230825;

    public static final int action_to_editorInterestFileFragment = 2131230826;

    public static final int action_to_editorInterestFragment = 2131230827;

    public static final int action_to_editorLineCollectionFragment = 2131230828;

    public static final int action_to_editorLineMeasureFragment = 2131230829;

    public static final int action_to_editorMeasureFileFragment = 2131230830;

    public static final int action_to_editorPointCollectionFragment = 2131230831;

    public static final int action_to_editorPolygonCollectionFragment = 2131230832;

    public static final int action_to_editorPolygonMeasureFragment = 2131230833;

    public static final int action_to_editorTrackRecordFragment = 2131230834;

    public static final int action_to_exploreFragment = 2131230835;

    public static final int action_to_exploremapFragment = 2131230836;

    public static final int action_to_exportFileFragment = 2131230837;

    public static final int action_to_feedBackFragment = 2131230838;

    public static final int action_to_feedBackListFragment = 2131230839;

    public static final int action_to_friendApplicationFragment = 2131230840;

    public static final int action_to_geovisHistoryFragment = 2131230841;

    public static final int action_to_groupApplicationFragment = 2131230842;

    public static final int action_to_groupInviteFragment = 2131230843;

    public static final int action_to_groupMemberListFragment = 2131230844;

    public static final int action_to_gyroscodeFragment = 2131230845;

    public static final int action_to_historyEarthFragment = 2131230846;

    public static final int action_to_historyMapFragment = 2131230847;

    public static final int action_to_homeSearchFragment = 2131230848;

    public static final int action_to_imFragment = 2131230849;

    public static final int action_to_imGroupDetailFragment = 2131230850;

    public static final int action_to_imUserDetailFragment = 2131230851;

    public static final int action_to_imgGeographyFragment = 2131230852;

    public static final int action_to_importFileFragment = 2131230853;

    public static final int action_to_lightFragment = 2131230854;

    public static final int action_to_loginFragment = 2131230855;

    public static final int action_to_mainFragment = 2131230856;

    public static final int action_to_mapDownloadFragment = 2131230857;

    public static final int action_to_mapDownloadManageFragment = 2131230858;

    public static final int action_to_mapReviewFragment = 2131230859;

    public static final int action_to_mapShareDataReviewFragment = 2131230860;

    public static final int action_to_messageListFragment = 2131230861;

    public static final int action_to_momentDetailFragment = 2131230862;

    public static final int action_to_momentListFragment = 2131230863;

    public static final int action_to_momentmapFragment = 2131230864;

    public static final int action_to_partnerDivideFragment = 2131230865;

    public static final int action_to_partnerFragment = 2131230866;

    public static final int action_to_partnerListFragment = 2131230867;

    public static final int action_to_promotionFragment = 2131230868;

    public static final int action_to_protractorFragment = 2131230869;

    public static final int action_to_ruleFragment = 2131230870;

    public static final int action_to_setGuassFragment = 2131230871;

    public static final int action_to_streetMapFragment = 2131230872;

    public static final int action_to_trekFragment = 2131230873;

    public static final int action_to_txFeedBackFragment = 2131230874;

    public static final int action_to_userCenterFragment = 2131230875;

    public static final int action_to_userDetailFragment = 2131230876;

    public static final int action_to_userExchangeFragment = 2131230877;

    public static final int action_to_vioceFragment = 2131230878;

    public static final int addComment = 2131230885;

    public static final int addDiscoveryBtn = 2131230886;

    public static final int addDiscoveryView = 2131230887;

    public static final int addFriend = 2131230888;

    public static final int addGroup = 2131230889;

    public static final int addHistoryMapBtn = 2131230890;

    public static final int addImg = 2131230891;

    public static final int addImgBox = 2131230892;

    public static final int addMomentFragment = 2131230893;

    public static final int addMomentImg = 2131230894;

    public static final int addStreetMapBtn = 2131230895;

    public static final int addTime = 2131230896;

    public static final int addTimeLL = 2131230897;

    public static final int addTimeTxt = 2131230898;

    public static final int addUserMapBtn = 2131230899;

    public static final int add_interest_img_recyclerview = 2131230900;

    public static final int add_kefu = 2131230901;

    public static final int add_memberlist = 2131230902;

    public static final int add_moment = 2131230903;

    public static final int add_moment_close = 2131230904;

    public static final int add_moment_top = 2131230905;

    public static final int add_moment_video = 2131230906;

    public static final int add_moment_video_box = 2131230907;

    public static final int add_momment = 2131230908;

    public static final int add_time = 2131230909;

    public static final int agreement_view = 2131230911;

    public static final int album_btn = 2131230912;

    public static final int alipay = 2131230915;

    public static final int alipay_img = 2131230916;

    public static final int allArea = 2131230918;

    public static final int allMapDownloadSize = 2131230919;

    public static final int angleDegreeTxt = 2131230927;

    public static final int angleSwitch = 2131230928;

    public static final int announcement = 2131230932;

    public static final int announcement1 = 2131230933;

    public static final int application_text = 2131230939;

    public static final int areaListRecyclerView = 2131230941;

    public static final int areaName = 2131230942;

    public static final int areaSelectBtn = 2131230943;

    public static final int attributionLabel = 2131230947;

    public static final int avatar = 2131230970;

    public static final int back = 2131230971;

    public static final int backToParent = 2131230972;

    public static final int baidu_btn = 2131230974;

    public static final int bannerAdcontainer = 2131230975;

    public static final int banner_container = 2131230976;

    public static final int banner_text = 2131230977;

    public static final int bannerhome_img = 2131230978;

    public static final int barrageFragment = 2131230979;

    public static final int barrageText = 2131230980;

    public static final int baseLL = 2131230982;

    public static final int bikeColor = 2131230988;

    public static final int bikeColorSet = 2131230989;

    public static final int bindMobile = 2131230990;

    public static final int bindMobileBtn = 2131230991;

    public static final int bindQQ = 2131230992;

    public static final int bindWeixin = 2131230993;

    public static final int bindmobileBox = 2131230994;

    public static final int btnIv = 2131231007;

    public static final int btn_addCollection = 2131231008;

    public static final int btn_addInterest = 2131231009;

    public static final int btn_close = 2131231010;

    public static final int btn_closeBtn = 2131231011;

    public static final int btn_delete = 2131231012;

    public static final int btn_delete_file = 2131231013;

    public static final int btn_edit = 2131231014;

    public static final int btn_navigationMap = 2131231015;

    public static final int btn_noMapTips = 2131231016;

    public static final int btn_quit = 2131231017;

    public static final int btn_setDefault = 2131231018;

    public static final int btn_share = 2131231019;

    public static final int btn_share_file = 2131231020;

    public static final int btn_sure = 2131231022;

    public static final int btn_toPermission = 2131231023;

    public static final int btn_view = 2131231024;

    public static final int bubble_description = 2131231025;

    public static final int bubble_image = 2131231026;

    public static final int bubble_moreinfo = 2131231027;

    public static final int bubble_subdescription = 2131231028;

    public static final int bubble_title = 2131231029;

    public static final int cacheSize = 2131231032;

    public static final int canDivideCash = 2131231035;

    public static final int cancelAddImg = 2131231037;

    public static final int cancelAddVideo = 2131231038;

    public static final int cancelBtn = 2131231039;

    public static final int cancel_btn = 2131231041;

    public static final int captcha = 2131231043;

    public static final int captchaImg = 2131231044;

    public static final int captcha_input = 2131231045;

    public static final int carColor = 2131231046;

    public static final int carColorSet = 2131231047;

    public static final int card1 = 2131231048;

    public static final int card2 = 2131231049;

    public static final int card3 = 2131231050;

    public static final int card4 = 2131231051;

    public static final int card5 = 2131231052;

    public static final int card6 = 2131231053;

    public static final int card7 = 2131231054;

    public static final int card_no_satellite = 2131231055;

    public static final int cash = 2131231057;

    public static final int categoryName = 2131231058;

    public static final int cb_batch_select = 2131231059;

    public static final int center_cross = 2131231063;

    public static final int center_elevation = 2131231064;

    public static final int changeDiscoveryTypeView = 2131231070;

    public static final int changeExportBtn = 2131231071;

    public static final int changeExportBtn1 = 2131231072;

    public static final int changePasswordBtn = 2131231073;

    public static final int changeTextColor = 2131231074;

    public static final int changeTextSize = 2131231075;

    public static final int changeTextSize_btn = 2131231076;

    public static final int changeTime_btn = 2131231077;

    public static final int change_group_introduction = 2131231078;

    public static final int change_group_join_type = 2131231079;

    public static final int change_group_name = 2131231080;

    public static final int change_map_btn = 2131231081;

    public static final int change_remark = 2131231082;

    public static final int chart = 2131231083;

    public static final int checkAll = 2131231084;

    public static final int checkBtn = 2131231085;

    public static final int checkImg = 2131231086;

    public static final int checkInvite = 2131231087;

    public static final int checkScoreChangePrice = 2131231088;

    public static final int check_type = 2131231089;

    public static final int childAreaList = 2131231092;

    public static final int childExpendView = 2131231093;

    public static final int childMarkerIconList = 2131231094;

    public static final int chooseBox = 2131231095;

    public static final int chooseBtn = 2131231096;

    public static final int chooseCurrentPosition = 2131231097;

    public static final int chooseCurrentPositionBox = 2131231098;

    public static final int choosePosition = 2131231099;

    public static final int choosePositionBox = 2131231100;

    public static final int cityName = 2131231104;

    public static final int clearCache = 2131231105;

    public static final int clearMapShare = 2131231106;

    public static final int clearShare = 2131231107;

    public static final int clearVisible = 2131231108;

    public static final int clickMapFullscreen = 2131231110;

    public static final int closeAddDiscoveryBtn = 2131231114;

    public static final int closeBarrage = 2131231115;

    public static final int closeBtn = 2131231116;

    public static final int closeCamera = 2131231117;

    public static final int closeIv = 2131231118;

    public static final int closeProtractor = 2131231119;

    public static final int closeRuler = 2131231120;

    public static final int collection = 2131231123;

    public static final int collectionBox = 2131231124;

    public static final int collectionDivider = 2131231125;

    public static final int collectionList = 2131231126;

    public static final int collectionSetBox = 2131231127;

    public static final int collectionText = 2131231128;

    public static final int collectiondes = 2131231129;

    public static final int commentBox = 2131231140;

    public static final int comment_recyclerview = 2131231141;

    public static final int companyName = 2131231142;

    public static final int compassFragment = 2131231143;

    public static final int compassGyroscode = 2131231144;

    public static final int compassGyroscodeY = 2131231145;

    public static final int compassGyroscodeZ = 2131231146;

    public static final int compass_btn = 2131231147;

    public static final int complainBtn = 2131231148;

    public static final int confirmChangeBtn = 2131231151;

    public static final int confirmDeleteBtn = 2131231152;

    public static final int confirmText = 2131231153;

    public static final int contact = 2131231157;

    public static final int contentBtn = 2131231160;

    public static final int contourBtn = 2131231164;

    public static final int contourIcon = 2131231165;

    public static final int contourText = 2131231166;

    public static final int controlBtn = 2131231167;

    public static final int controllerBtns = 2131231168;

    public static final int conversationFragment = 2131231169;

    public static final int conversation_input = 2131231170;

    public static final int conversation_last_message = 2131231171;

    public static final int conversation_tap = 2131231172;

    public static final int convert17dituVipFragment = 2131231173;

    public static final int convertBtn = 2131231174;

    public static final int coordinateImg = 2131231175;

    public static final int coordinateText = 2131231176;

    public static final int copyBtn = 2131231178;

    public static final int copy_partner = 2131231179;

    public static final int counts = 2131231182;

    public static final int createGroupFragment = 2131231184;

    public static final int createNewLocateFile = 2131231185;

    public static final int create_group_avatar = 2131231186;

    public static final int create_group_join_type = 2131231187;

    public static final int create_time = 2131231188;

    public static final int crossLineImg = 2131231189;

    public static final int crossLineSlider = 2131231190;

    public static final int crossLineSliderGroup = 2131231191;

    public static final int crossLineTxt = 2131231192;

    public static final int crs_display = 2131231193;

    public static final int currentMapDownloadSize = 2131231195;

    public static final int currentMapTotalCacheSize = 2131231196;

    public static final int currentMaxLevel = 2131231197;

    public static final int currentMinLevel = 2131231198;

    public static final int current_version = 2131231202;

    public static final int danmuBtn = 2131231210;

    public static final int dataManagerBtn = 2131231213;

    public static final int dataText = 2131231214;

    public static final int decibelMeterBtn = 2131231223;

    public static final int deleteAllMapCache = 2131231226;

    public static final int deleteBox = 2131231227;

    public static final int deleteBtn = 2131231228;

    public static final int deleteCheckImg = 2131231229;

    public static final int deleteCurrentDownloadMap = 2131231230;

    public static final int deleteDataBtn = 2131231231;

    public static final int deleteDownloadMap = 2131231232;

    public static final int deleteFriend = 2131231233;

    public static final int deleteImg = 2131231234;

    public static final int deleteLuopan = 2131231235;

    public static final int deleteMapCache = 2131231236;

    public static final int deleteMessage = 2131231237;

    public static final int deleteOtherMessage = 2131231238;

    public static final int deleteTips = 2131231239;

    public static final int deleteUserMarker = 2131231240;

    public static final int delete_drawroad = 2131231241;

    public static final int delete_interest = 2131231242;

    public static final int des = 2131231245;

    public static final int description = 2131231246;

    public static final int deviceModel = 2131231252;

    public static final int deviceName = 2131231253;

    public static final int device_model = 2131231254;

    public static final int device_name = 2131231255;

    public static final int directionBtn = 2131231262;

    public static final int directionIv = 2131231263;

    public static final int direction_btn_down = 2131231264;

    public static final int direction_btn_left = 2131231265;

    public static final int direction_btn_right = 2131231266;

    public static final int direction_btn_up = 2131231267;

    public static final int direction_control = 2131231268;

    public static final int discoveryBackBtn = 2131231273;

    public static final int discoveryDes = 2131231274;

    public static final int discoveryHead = 2131231275;

    public static final int discoveryListFragment = 2131231276;

    public static final int discoveryTitle = 2131231277;

    public static final int discoveryTypeText = 2131231278;

    public static final int discovery_type = 2131231279;

    public static final int discovery_type_list = 2131231280;

    public static final int discovery_view = 2131231281;

    public static final int diskTotalSize = 2131231283;

    public static final int dismissGroup = 2131231284;

    public static final int displayTxt = 2131231285;

    public static final int district_btn = 2131231286;

    public static final int divideListFragment = 2131231287;

    public static final int divideUserListFragment = 2131231288;

    public static final int divide_btn = 2131231289;

    public static final int divideingCash = 2131231290;

    public static final int dowloadArea = 2131231291;

    public static final int downloadBtn = 2131231292;

    public static final int drawCircleCollectionImg = 2131231301;

    public static final int drawCircleCollectionText = 2131231302;

    public static final int drawCollectionBtns = 2131231303;

    public static final int drawCollectionCancel = 2131231304;

    public static final int drawCollectionRevoke = 2131231305;

    public static final int drawCollectionSuccess = 2131231306;

    public static final int drawDrawRoadAddMarkerDes = 2131231307;

    public static final int drawDrawRoadBtns = 2131231308;

    public static final int drawDrawRoadRevoke = 2131231309;

    public static final int drawDrawRoadSuccess = 2131231310;

    public static final int drawElevationRevoke = 2131231311;

    public static final int drawLineCollectionImg = 2131231312;

    public static final int drawLineCollectionText = 2131231313;

    public static final int drawLineMeasureImg = 2131231314;

    public static final int drawLineMeasureText = 2131231315;

    public static final int drawMarkerCollectionImg = 2131231316;

    public static final int drawMarkerCollectionText = 2131231317;

    public static final int drawMarker_btn = 2131231318;

    public static final int drawMeasureBtns = 2131231319;

    public static final int drawMeasureLine = 2131231320;

    public static final int drawMeasureSuccess = 2131231321;

    public static final int drawMeasure_btn = 2131231322;

    public static final int drawPolygonCollectionImg = 2131231323;

    public static final int drawPolygonCollectionText = 2131231324;

    public static final int drawPolygonMeasureImg = 2131231325;

    public static final int drawPolygonMeasureText = 2131231326;

    public static final int drawRoadBikeImg = 2131231327;

    public static final int drawRoadBikeText = 2131231328;

    public static final int drawRoadCarImg = 2131231329;

    public static final int drawRoadCarText = 2131231330;

    public static final int drawRoadColor = 2131231331;

    public static final int drawRoadColorSet = 2131231332;

    public static final int drawRoadFootImg = 2131231333;

    public static final int drawRoadFootText = 2131231334;

    public static final int drawRoadLineImg = 2131231335;

    public static final int drawRoadLineText = 2131231336;

    public static final int drawRoadSetBox = 2131231337;

    public static final int drawroadInfo = 2131231338;

    public static final int drawroad_btn = 2131231339;

    public static final int drawroad_des = 2131231340;

    public static final int drawroad_detail = 2131231341;

    public static final int drawroad_detail_btn = 2131231342;

    public static final int drawroad_distance = 2131231343;

    public static final int drawroad_duration = 2131231344;

    public static final int drawroad_title = 2131231345;

    public static final int driviers = 2131231346;

    public static final int dropDownList = 2131231347;

    public static final int eastText = 2131231355;

    public static final int editBtn = 2131231356;

    public static final int editTime = 2131231357;

    public static final int editTimeLL = 2131231358;

    public static final int editorBtn = 2131231360;

    public static final int editorCircleCollectionFragment = 2131231361;

    public static final int editorDrawRoadFileFragment = 2131231362;

    public static final int editorDrawRoadFragment = 2131231363;

    public static final int editorFileFragment = 2131231364;

    public static final int editorImg = 2131231365;

    public static final int editorInterestFileFragment = 2131231366;

    public static final int editorInterestFragment = 2131231367;

    public static final int editorLineCollectionFragment = 2131231368;

    public static final int editorLineMeasureFragment = 2131231369;

    public static final int editorMeasureFileFragment = 2131231370;

    public static final int editorName = 2131231371;

    public static final int editorPointCollectionFragment = 2131231372;

    public static final int editorPolygonCollectionFragment = 2131231373;

    public static final int editorPolygonMeasureFragment = 2131231374;

    public static final int editorTrackRecordFragment = 2131231375;

    public static final int editor_drawroad = 2131231376;

    public static final int editor_interest = 2131231377;

    public static final int edotorRoad = 2131231378;

    public static final int elevation_drawroad = 2131231380;

    public static final int emojiList = 2131231382;

    public static final int emojiText = 2131231383;

    public static final int endTime = 2131231386;

    public static final int errorRestart = 2131231391;

    public static final int errorSendError = 2131231392;

    public static final int error_text = 2131231393;

    public static final int exchange_partner = 2131231394;

    public static final int exchange_partner_user_id = 2131231395;

    public static final int exchange_partner_user_name = 2131231396;

    public static final int exchange_time = 2131231397;

    public static final int exitFullscreenBtn = 2131231398;

    public static final int expandBtn = 2131231400;

    public static final int expandMapDataBtn = 2131231401;

    public static final int exploreBtn = 2131231404;

    public static final int exploreFragment = 2131231405;

    public static final int exploreOverly = 2131231406;

    public static final int exploreStatusImg = 2131231407;

    public static final int exploreTypeList = 2131231408;

    public static final int explore_child_recyclerview = 2131231409;

    public static final int explore_child_type = 2131231410;

    public static final int explore_img = 2131231411;

    public static final int explore_overly_recyclerview = 2131231412;

    public static final int explore_type = 2131231413;

    public static final int explore_vip = 2131231414;

    public static final int exploremapFragment = 2131231415;

    public static final int exportFileFragment = 2131231416;

    public static final int exportFileListView = 2131231417;

    public static final int exportMapBtn = 2131231418;

    public static final int face_url = 2131231419;

    public static final int fast = 2131231421;

    public static final int feedBackFragment = 2131231422;

    public static final int feedBackListFragment = 2131231423;

    public static final int feedback_menu = 2131231424;

    public static final int fileCount = 2131231425;

    public static final int fileImport = 2131231426;

    public static final int fileName = 2131231427;

    public static final int file_img = 2131231428;

    public static final int fillColor = 2131231430;

    public static final int fillColorSet = 2131231431;

    public static final int fillOpacity = 2131231432;

    public static final int floatbtn = 2131231446;

    public static final int flow_tag = 2131231448;

    public static final int folder_btn = 2131231452;

    public static final int footColor = 2131231453;

    public static final int footColorSet = 2131231454;

    public static final int footLineImg = 2131231455;

    public static final int footLineText = 2131231456;

    public static final int footMeasureBottom = 2131231457;

    public static final int footMeasureBox = 2131231458;

    public static final int footMeasureSwitch = 2131231459;

    public static final int footPolygonImg = 2131231460;

    public static final int footPolygonText = 2131231461;

    public static final int foot_pause_img = 2131231462;

    public static final int foot_pause_txt = 2131231463;

    public static final int footmeasureFinishBtn = 2131231464;

    public static final int footmeasure_pauseBtn = 2131231465;

    public static final int forgetPasswordBtn = 2131231467;

    public static final int fragment_container_view = 2131231468;

    public static final int freedraw = 2131231470;

    public static final int freedrawBtn = 2131231471;

    public static final int freedrawBtns = 2131231472;

    public static final int freedrawIcon = 2131231473;

    public static final int freedrawText = 2131231474;

    public static final int freedrawcolor = 2131231475;

    public static final int freedrawlinewidth = 2131231476;

    public static final int friendApplicationFragment = 2131231477;

    public static final int friend_name = 2131231478;

    public static final int friend_tap = 2131231479;

    public static final int fullscreenBtn = 2131231483;

    public static final int fullscreen_btn_exit = 2131231484;

    public static final int functionBtn = 2131231486;

    public static final int gaode_btn = 2131231487;

    public static final int geohistoryhotcity = 2131231488;

    public static final int geohistoryhotcitybox = 2131231489;

    public static final int geohistoryyear = 2131231490;

    public static final int geovisHistoryFragment = 2131231491;

    public static final int geovisHistoryMap = 2131231492;

    public static final int geovisHistoryVip = 2131231493;

    public static final int geovis_history_hotcity = 2131231494;

    public static final int getElevation = 2131231495;

    public static final int getElevationBtns = 2131231496;

    public static final int getElevationImg = 2131231497;

    public static final int getMobileCodeBtn = 2131231498;

    public static final int getlatlng = 2131231499;

    public static final int giftVip = 2131231502;

    public static final int goToSearchPlace = 2131231504;

    public static final int gpsStrengthTxt = 2131231506;

    public static final int graphBox = 2131231508;

    public static final int grid_view = 2131231513;

    public static final int groupApplicationFragment = 2131231514;

    public static final int groupInviteFragment = 2131231515;

    public static final int groupListRecyclerview = 2131231516;

    public static final int groupMemberListFragment = 2131231517;

    public static final int group_applicationList = 2131231518;

    public static final int group_avatar = 2131231519;

    public static final int group_avatar_mark = 2131231520;

    public static final int group_conversation_list_recyclerview = 2131231521;

    public static final int group_conversation_recyclerview = 2131231522;

    public static final int group_des = 2131231523;

    public static final int group_id = 2131231525;

    public static final int group_introduction = 2131231526;

    public static final int group_name = 2131231527;

    public static final int group_tap = 2131231528;

    public static final int group_tips = 2131231529;

    public static final int guassText = 2131231532;

    public static final int guassType = 2131231533;

    public static final int guassX = 2131231534;

    public static final int guassY = 2131231535;

    public static final int gyroscodeFragment = 2131231536;

    public static final int haibaChart = 2131231537;

    public static final int haibaImg = 2131231538;

    public static final int haibaText = 2131231539;

    public static final int hasData = 2131231540;

    public static final int hasDivideCash = 2131231541;

    public static final int hasMobile = 2131231542;

    public static final int hideCheckImg = 2131231546;

    public static final int hideElevation = 2131231547;

    public static final int hideSet = 2131231548;

    public static final int hide_drawroad = 2131231549;

    public static final int hide_interest = 2131231551;

    public static final int historyEarthFragment = 2131231553;

    public static final int historyEarthView = 2131231554;

    public static final int historyMapBtns = 2131231555;

    public static final int historyMapFragment = 2131231556;

    public static final int historyMapList = 2131231557;

    public static final int historyMapManageBtn = 2131231558;

    public static final int historyMapView = 2131231559;

    public static final int history_btn = 2131231560;

    public static final int history_earth_btn = 2131231561;

    public static final int history_map_recyclerview = 2131231562;

    public static final int historyyear = 2131231563;

    public static final int homeSearchFragment = 2131231566;

    public static final int host_fragment = 2131231570;

    public static final int hotCityRecyclerView = 2131231571;

    public static final int hot_search_reload = 2131231572;

    public static final int huaweipay = 2131231577;

    public static final int huaweipayBox = 2131231578;

    public static final int huaweipay_img = 2131231579;

    public static final int ic_other_top = 2131231580;

    public static final int ic_self_top = 2131231581;

    public static final int imFragment = 2131231588;

    public static final int imGroupDetailFragment = 2131231589;

    public static final int imUserDetailFragment = 2131231590;

    public static final int im_friend_list = 2131231591;

    public static final int im_group_btn = 2131231592;

    public static final int im_group_btn_icon = 2131231593;

    public static final int im_group_conversation = 2131231594;

    public static final int im_group_list = 2131231595;

    public static final int im_set = 2131231596;

    public static final int imageShowPosition = 2131231598;

    public static final int imageView = 2131231599;

    public static final int imgGeographyFragment = 2131231601;

    public static final int img_delete = 2131231602;

    public static final int img_latlng = 2131231604;

    public static final int img_manage = 2131231605;

    public static final int img_name = 2131231606;

    public static final int img_show = 2131231607;

    public static final int img_time = 2131231608;

    public static final int img_upload = 2131231609;

    public static final int imgrouptabLayout = 2131231610;

    public static final int importFile = 2131231615;

    public static final int importFileFragment = 2131231616;

    public static final int importFileListView = 2131231617;

    public static final int importMapFromIdBtn = 2131231618;

    public static final int importVip = 2131231619;

    public static final int inChina = 2131231620;

    public static final int includeBar = 2131231621;

    public static final int includeList = 2131231622;

    public static final int includeToolbar = 2131231623;

    public static final int include_friend_list = 2131231624;

    public static final int include_recyclerview = 2131231625;

    public static final int include_satellite_detail_status = 2131231626;

    public static final int include_search_d = 2131231627;

    public static final int include_search_dm = 2131231628;

    public static final int include_search_dms = 2131231629;

    public static final int insideStreetBtn = 2131231636;

    public static final int insideStreetMapList = 2131231637;

    public static final int interest = 2131231639;

    public static final int interestDivider = 2131231640;

    public static final int interestImg = 2131231641;

    public static final int interestInfo = 2131231642;

    public static final int interestInfoBg = 2131231643;

    public static final int interestText = 2131231644;

    public static final int interestTypeList = 2131231645;

    public static final int interestTypeName = 2131231646;

    public static final int interest_address = 2131231647;

    public static final int interest_des = 2131231648;

    public static final int interest_img_recyclerview = 2131231649;

    public static final int interest_lngLat = 2131231650;

    public static final int interest_title = 2131231651;

    public static final int interestndes = 2131231652;

    public static final int interesttypeIcon = 2131231653;

    public static final int inviteText = 2131231655;

    public static final int isRecordInRoom = 2131231657;

    public static final int is_exchange = 2131231658;

    public static final int is_show = 2131231660;

    public static final int is_sign = 2131231661;

    public static final int item_see = 2131231663;

    public static final int item_type = 2131231665;

    public static final int iv_check_btn = 2131231671;

    public static final int iv_flag = 2131231673;

    public static final int iv_gpsInfoBtn = 2131231674;

    public static final int iv_gpsStatusImg = 2131231675;

    public static final int iv_left = 2131231677;

    public static final int iv_location_compass = 2131231678;

    public static final int iv_more_btn = 2131231679;

    public static final int iv_right = 2131231680;

    public static final int joinQQGroupBtn = 2131231681;

    public static final int joinQQqun = 2131231682;

    public static final int join_type = 2131231683;

    public static final int kitOut = 2131231687;

    public static final int latDegree = 2131231689;

    public static final int latLngLabel = 2131231690;

    public static final int latLngSwitch = 2131231691;

    public static final int latLngType = 2131231692;

    public static final int latLngTypeImg = 2131231693;

    public static final int latMinute = 2131231694;

    public static final int latSecond = 2131231695;

    public static final int latlng = 2131231696;

    public static final int latlngtabLayout = 2131231697;

    public static final int layerBtn = 2131231698;

    public static final int left = 2131231702;

    public static final int legend_flag_china = 2131231706;

    public static final int legend_flag_galileo = 2131231707;

    public static final int legend_flag_irnss = 2131231708;

    public static final int legend_flag_japan = 2131231709;

    public static final int legend_flag_russia = 2131231710;

    public static final int legend_flag_usa = 2131231711;

    public static final int levelMeterBtn = 2131231712;

    public static final int lightBack = 2131231714;

    public static final int lightBtn = 2131231715;

    public static final int lightDelayTimeSlider = 2131231716;

    public static final int lightDelayTimeText = 2131231717;

    public static final int lightFragment = 2131231718;

    public static final int lightSetBack = 2131231719;

    public static final int lightSetView = 2131231720;

    public static final int lightSwitch = 2131231721;

    public static final int lightSwitch1 = 2131231722;

    public static final int light_set_btn = 2131231723;

    public static final int lineColor = 2131231726;

    public static final int lineColorSet = 2131231727;

    public static final int lineWidth = 2131231728;

    public static final int lineWidthSet = 2131231729;

    public static final int lineWidthText = 2131231730;

    public static final int listview = 2131231734;

    public static final int llContent = 2131231736;

    public static final int ll_bg = 2131231737;

    public static final int ll_cai = 2131231738;

    public static final int ll_dianzan = 2131231739;

    public static final int ll_empty = 2131231740;

    public static final int ll_error = 2131231741;

    public static final int ll_jietu = 2131231742;

    public static final int ll_loading = 2131231743;

    public static final int ll_main_content = 2131231744;

    public static final int lngDegree = 2131231746;

    public static final int lngMinute = 2131231747;

    public static final int lngSecond = 2131231748;

    public static final int lnglatText = 2131231749;

    public static final int loading_emptyimg = 2131231755;

    public static final int loading_errorimg = 2131231756;

    public static final int loading_progress = 2131231757;

    public static final int loading_tips = 2131231759;

    public static final int loading_view = 2131231760;

    public static final int locateCollectionBtn = 2131231762;

    public static final int locateDrawRoadBtn = 2131231763;

    public static final int locateDrawRoadLabel = 2131231764;

    public static final int locateFileBtn = 2131231765;

    public static final int locateInterestBtn = 2131231766;

    public static final int locateInterestLabel = 2131231767;

    public static final int locateLabel = 2131231768;

    public static final int locateListBox = 2131231769;

    public static final int locateMeasureBtn = 2131231770;

    public static final int location2View = 2131231771;

    public static final int location3View = 2131231772;

    public static final int location_btn = 2131231773;

    public static final int loginBtn = 2131231775;

    public static final int loginFragment = 2131231776;

    public static final int loginpage = 2131231777;

    public static final int luopanBtns = 2131231779;

    public static final int luopanFixedImg = 2131231780;

    public static final int luopanFixedTxt = 2131231781;

    public static final int luopanFollowImg = 2131231782;

    public static final int luopanFollowTxt = 2131231783;

    public static final int luopanImg = 2131231784;

    public static final int luopanImgBox = 2131231785;

    public static final int luopanRotateValueTxt = 2131231786;

    public static final int luopanTitle = 2131231787;

    public static final int luopan_quit = 2131231788;

    public static final int luopan_select_recyclerview = 2131231789;

    public static final int luwang_btn = 2131231790;

    public static final int lv_addDiscoveryBtn = 2131231791;

    public static final int lv_collectionImgBtn = 2131231792;

    public static final int lv_crs = 2131231793;

    public static final int lv_editor = 2131231794;

    public static final int lv_exportImgBtn = 2131231795;

    public static final int lv_followDirection = 2131231796;

    public static final int lv_gpsDetailInfo = 2131231797;

    public static final int lv_gpsInfo = 2131231798;

    public static final int lv_gpsSkyImg = 2131231799;

    public static final int lv_hideAllCollectionTitle = 2131231800;

    public static final int lv_mapType = 2131231801;

    public static final int lv_projection = 2131231802;

    public static final int lv_result = 2131231803;

    public static final int lv_search = 2131231804;

    public static final int lv_show_measure_angle = 2131231805;

    public static final int mAngleLayout = 2131231806;

    public static final int mDirectionLayout = 2131231807;

    public static final int mDrawPointer = 2131231811;

    public static final int mSurfaceView = 2131231816;

    public static final int magSwitch = 2131231817;

    public static final int magSwitchImg = 2131231818;

    public static final int magSwitchTxt = 2131231819;

    public static final int magValueTxt = 2131231820;

    public static final int mainViewpager = 2131231821;

    public static final int main_navation = 2131231822;

    public static final int mainfragment = 2131231823;

    public static final int manageBox = 2131231826;

    public static final int manageCollectionFile = 2131231827;

    public static final int manageDrawRoadFile = 2131231828;

    public static final int manageInterestFile = 2131231829;

    public static final int manageMeasureFile = 2131231830;

    public static final int manageTrack = 2131231831;

    public static final int manageUserMarker = 2131231832;

    public static final int manageUserMarkerBtn = 2131231833;

    public static final int mapAddCollection = 2131231834;

    public static final int mapAddDrawRoad = 2131231835;

    public static final int mapAddMeasure = 2131231836;

    public static final int mapAreaReviewBtn = 2131231837;

    public static final int mapDataItems = 2131231838;

    public static final int mapDataList = 2131231839;

    public static final int mapDataPathBox = 2131231840;

    public static final int mapDownload = 2131231841;

    public static final int mapDownloadFragment = 2131231842;

    public static final int mapDownloadManageFragment = 2131231843;

    public static final int mapDrawRoadList = 2131231844;

    public static final int mapId = 2131231845;

    public static final int mapImage = 2131231846;

    public static final int mapInterestList = 2131231847;

    public static final int mapMeasureList = 2131231848;

    public static final int mapName = 2131231849;

    public static final int mapNetDataList = 2131231850;

    public static final int mapNetDataPathBox = 2131231851;

    public static final int mapResourceBtn = 2131231852;

    public static final int mapReviewFragment = 2131231853;

    public static final int mapReviewView = 2131231854;

    public static final int mapRewriteCollection = 2131231855;

    public static final int mapRotationBtn = 2131231856;

    public static final int mapSelect = 2131231857;

    public static final int mapSendLocateBtn = 2131231858;

    public static final int mapSetBox = 2131231859;

    public static final int mapSetting = 2131231860;

    public static final int mapSettingTitle = 2131231861;

    public static final int mapShareDataReviewFragment = 2131231862;

    public static final int mapShareDataReviewView = 2131231863;

    public static final int mapSizeSetting = 2131231864;

    public static final int mapSizeText = 2131231865;

    public static final int mapTypeDisplay = 2131231866;

    public static final int mapView = 2131231867;

    public static final int map_btns = 2131231868;

    public static final int map_btns_fullscreen = 2131231869;

    public static final int markerDes = 2131231870;

    public static final int markerIconImg = 2131231871;

    public static final int markerIconList = 2131231872;

    public static final int markerIconSelect = 2131231873;

    public static final int markerIcontitle = 2131231874;

    public static final int markerSeletBtns = 2131231875;

    public static final int markerSetting = 2131231876;

    public static final int marker_lnglat = 2131231877;

    public static final int marker_subDescription = 2131231878;

    public static final int marker_title = 2131231879;

    public static final int maxLevelSlider = 2131231905;

    public static final int maxZoom = 2131231906;

    public static final int max_level = 2131231907;

    public static final int max_level_display = 2131231908;

    public static final int me_info = 2131231928;

    public static final int me_linear = 2131231929;

    public static final int me_name = 2131231930;

    public static final int me_score = 2131231931;

    public static final int me_swipe = 2131231932;

    public static final int measure = 2131231933;

    public static final int measureByFootImg = 2131231934;

    public static final int measureByFootText = 2131231935;

    public static final int measureDivider = 2131231936;

    public static final int measureSetting = 2131231937;

    public static final int measureText = 2131231938;

    public static final int member_count = 2131231940;

    public static final int messageListFragment = 2131231943;

    public static final int message_list_recyclerview = 2131231944;

    public static final int message_menu = 2131231945;

    public static final int minLevelSlider = 2131231947;

    public static final int minRecordLength = 2131231948;

    public static final int minZoom = 2131231949;

    public static final int min_level = 2131231950;

    public static final int min_level_display = 2131231951;

    public static final int mobileCode = 2131231953;

    public static final int mobileCodeLayout = 2131231954;

    public static final int mobileLastUseTip = 2131231955;

    public static final int mobileNumber = 2131231956;

    public static final int momentAddress = 2131231957;

    public static final int momentCommentBox = 2131231958;

    public static final int momentDetail = 2131231959;

    public static final int momentDetailFragment = 2131231960;

    public static final int momentImg = 2131231961;

    public static final int momentListFragment = 2131231962;

    public static final int moment_address = 2131231963;

    public static final int moment_address_box = 2131231964;

    public static final int moment_avatar = 2131231965;

    public static final int moment_btn = 2131231966;

    public static final int moment_choose = 2131231967;

    public static final int moment_comment = 2131231968;

    public static final int moment_comment_text = 2131231969;

    public static final int moment_des = 2131231970;

    public static final int moment_img_list = 2131231971;

    public static final int moment_like = 2131231972;

    public static final int moment_route = 2131231973;

    public static final int moment_route_box = 2131231974;

    public static final int moment_text = 2131231975;

    public static final int moment_user_name = 2131231976;

    public static final int moment_video = 2131231977;

    public static final int momentmapFragment = 2131231978;

    public static final int moveBtn = 2131231988;

    public static final int moveCachtToDownloadMap = 2131231989;

    public static final int navigateBtn = 2131232019;

    public static final int navigation_interest = 2131232027;

    public static final int netCollectionBtn = 2131232028;

    public static final int netCollectionList = 2131232029;

    public static final int netDrawRoadBtn = 2131232030;

    public static final int netDrawRoadList = 2131232031;

    public static final int netFileBtn = 2131232032;

    public static final int netInterestBtn = 2131232033;

    public static final int netInterestList = 2131232034;

    public static final int netListBox = 2131232035;

    public static final int netMeasureBtn = 2131232036;

    public static final int netMeasureList = 2131232037;

    public static final int new_im_group = 2131232041;

    public static final int niv_pic = 2131232043;

    public static final int noChoosePosition = 2131232044;

    public static final int noChoosePositionBox = 2131232045;

    public static final int noConversationData = 2131232046;

    public static final int noData = 2131232047;

    public static final int noDataTips = 2131232048;

    public static final int noFriendData = 2131232049;

    public static final int noGroupData = 2131232050;

    public static final int noHistoryData = 2131232051;

    public static final int noHistoryMapData = 2131232052;

    public static final int noLoginHistory = 2131232053;

    public static final int noLoginUserMap = 2131232054;

    public static final int noNetData = 2131232055;

    public static final int noOutSideStreet = 2131232056;

    public static final int noResultTips = 2131232057;

    public static final int noRoadMapData = 2131232058;

    public static final int noSystemMapData = 2131232061;

    public static final int noUserHistoryData = 2131232062;

    public static final int noUserMapData = 2131232063;

    public static final int noUserStreetData = 2131232064;

    public static final int no_read_count = 2131232065;

    public static final int normal = 2131232067;

    public static final int nostreetMapData = 2131232069;

    public static final int offlineLabel = 2131232075;

    public static final int oneKeyLastUseTip = 2131232080;

    public static final int onkeyLogin = 2131232081;

    public static final int onkeyLoginBtn = 2131232082;

    public static final int opacityImg = 2131232083;

    public static final int opacitySlider = 2131232084;

    public static final int opacityTxt = 2131232085;

    public static final int openCamera = 2131232086;

    public static final int openDrawPointBtn = 2131232087;

    public static final int openGroup = 2131232088;

    public static final int openMapReturnLastBtn = 2131232089;

    public static final int openRotateBtn = 2131232090;

    public static final int order_name = 2131232091;

    public static final int otherAddress = 2131232092;

    public static final int otherFileName = 2131232093;

    public static final int otherFileSize = 2131232094;

    public static final int otherFileType = 2131232095;

    public static final int otherImportData = 2131232096;

    public static final int otherLocate = 2131232097;

    public static final int otherMapView = 2131232098;

    public static final int otherSetting = 2131232099;

    public static final int otherShareBox = 2131232100;

    public static final int otherShareData = 2131232101;

    public static final int other_chat = 2131232102;

    public static final int other_chat_box = 2131232103;

    public static final int other_img = 2131232104;

    public static final int other_menu = 2131232105;

    public static final int other_message = 2131232106;

    public static final int other_nickname = 2131232107;

    public static final int other_recyclerview = 2131232108;

    public static final int other_time = 2131232109;

    public static final int outChina = 2131232110;

    public static final int outSideBox = 2131232111;

    public static final int outputBtn = 2131232113;

    public static final int outputDataBtn = 2131232114;

    public static final int outsideStreetBtn = 2131232115;

    public static final int overlayLayerList = 2131232117;

    public static final int overlayName = 2131232118;

    public static final int owner = 2131232120;

    public static final int owner_face_url = 2131232121;

    public static final int partnerDivideFragment = 2131232128;

    public static final int partnerFragment = 2131232129;

    public static final int partnerIntro = 2131232130;

    public static final int partnerListFragment = 2131232131;

    public static final int partnerVipTime = 2131232132;

    public static final int partner_btn = 2131232133;

    public static final int partner_num = 2131232134;

    public static final int password = 2131232135;

    public static final int passwordInput = 2131232136;

    public static final int passwordInputCheck = 2131232137;

    public static final int passwordInputLayout = 2131232138;

    public static final int passwordVisible = 2131232139;

    public static final int pathBox = 2131232142;

    public static final int pathDistance = 2131232143;

    public static final int pathLable = 2131232144;

    public static final int pathLight = 2131232145;

    public static final int pathTap = 2131232147;

    public static final int pathTime = 2131232148;

    public static final int pay_grid = 2131232149;

    public static final int perDayPrice = 2131232151;

    public static final int photoImg = 2131232153;

    public static final int photo_geo = 2131232154;

    public static final int pointDefaultIcon = 2131232161;

    public static final int pointDefaultSize = 2131232162;

    public static final int pointInfo = 2131232163;

    public static final int pointMarker = 2131232164;

    public static final int pointMaxZoom = 2131232165;

    public static final int pointMinZoom = 2131232166;

    public static final int pointSet = 2131232167;

    public static final int pointSize = 2131232168;

    public static final int pointTitlePosition = 2131232169;

    public static final int polygon_area = 2131232170;

    public static final int polygon_description = 2131232171;

    public static final int polygon_length = 2131232172;

    public static final int polyline_counts = 2131232173;

    public static final int polyline_counts_point = 2131232174;

    public static final int polyline_length = 2131232175;

    public static final int polyline_subDescription = 2131232176;

    public static final int polyline_used_time = 2131232177;

    public static final int price = 2131232187;

    public static final int productIntro = 2131232188;

    public static final int product_box = 2131232189;

    public static final int product_name = 2131232190;

    public static final int product_price = 2131232191;

    public static final int product_score = 2131232192;

    public static final int progressBar = 2131232194;

    public static final int projection_display = 2131232201;

    public static final int promotionFragment = 2131232202;

    public static final int proportion = 2131232203;

    public static final int proportionImg = 2131232204;

    public static final int protractorBtn = 2131232205;

    public static final int protractorFragment = 2131232206;

    public static final int pushSwitch = 2131232207;

    public static final int qqLoginBtn = 2131232208;

    public static final int qrcodeScanBtn = 2131232209;

    public static final int quitGroup = 2131232210;

    public static final int quitPageBtn = 2131232211;

    public static final int reImport = 2131232215;

    public static final int readCheck = 2131232216;

    public static final int read_img = 2131232217;

    public static final int real_price = 2131232218;

    public static final int realname = 2131232219;

    public static final int record = 2131232220;

    public static final int recordDivider = 2131232221;

    public static final int recordText = 2131232222;

    public static final int recordTypeTxt = 2131232223;

    public static final int recyclerView = 2131232225;

    public static final int reduceScore = 2131232230;

    public static final int refresh = 2131232231;

    public static final int refreshMapLabel = 2131232232;

    public static final int refreshPageBtn = 2131232233;

    public static final int refuse_application = 2131232234;

    public static final int remark_box = 2131232235;

    public static final int remove_moment = 2131232236;

    public static final int replayIv = 2131232237;

    public static final int request_msg = 2131232238;

    public static final int resetElevation = 2131232239;

    public static final int resultList = 2131232240;

    public static final int resultStr = 2131232241;

    public static final int reviewMap = 2131232243;

    public static final int revokeMessage = 2131232244;

    public static final int revokeOtherMessage = 2131232245;

    public static final int rewriteBtn = 2131232246;

    public static final int right = 2131232247;

    public static final int rl_location_compass = 2131232255;

    public static final int road = 2131232256;

    public static final int roadDivider = 2131232257;

    public static final int roadDownloadCheck = 2131232258;

    public static final int roadMapView = 2131232259;

    public static final int roadRecordSetting = 2131232260;

    public static final int roadSelectMap = 2131232261;

    public static final int roadText = 2131232262;

    public static final int roadTxt = 2131232263;

    public static final int road_recyclerview = 2131232264;

    public static final int road_subdomains = 2131232265;

    public static final int road_url_template = 2131232266;

    public static final int roadmap_recyclerview = 2131232267;

    public static final int routeSetting = 2131232272;

    public static final int ruleBtn = 2131232277;

    public static final int ruleFragment = 2131232278;

    public static final int rulerCover = 2131232279;

    public static final int rv_satelliteList = 2131232281;

    public static final int satelliteMapView = 2131232282;

    public static final int satellite_recyclerview = 2131232283;

    public static final int saveElevation = 2131232284;

    public static final int saveOnline = 2131232285;

    public static final int saveToDevice = 2131232286;

    public static final int save_map_data = 2131232287;

    public static final int save_map_data_file = 2131232288;

    public static final int scanQrcodeBtn = 2131232293;

    public static final int score = 2131232294;

    public static final int scoreChangePrice = 2131232295;

    public static final int scoreChangePriceView = 2131232296;

    public static final int scroll_box = 2131232302;

    public static final int search = 2131232305;

    public static final int searchAddressBox = 2131232306;

    public static final int searchBtn = 2131232307;

    public static final int searchDataList = 2131232308;

    public static final int searchDataListBox = 2131232309;

    public static final int searchDiscovery = 2131232310;

    public static final int searchGuass = 2131232311;

    public static final int searchGuassContent = 2131232312;

    public static final int searchLatlngBox = 2131232313;

    public static final int searchLatlngContent = 2131232314;

    public static final int searchResult = 2131232315;

    public static final int searchResultCount = 2131232316;

    public static final int searchShow = 2131232317;

    public static final int searchUserName = 2131232318;

    public static final int search_clear = 2131232322;

    public static final int search_discovert_input = 2131232324;

    public static final int search_historyRv = 2131232327;

    public static final int search_hotRv = 2131232328;

    public static final int search_im_friend = 2131232329;

    public static final int search_im_group = 2131232330;

    public static final int search_input = 2131232331;

    public static final int search_result_clear = 2131232334;

    public static final int search_text1 = 2131232336;

    public static final int search_text2 = 2131232337;

    public static final int search_text3 = 2131232338;

    public static final int selectAreaBtn = 2131232342;

    public static final int selfAddress = 2131232346;

    public static final int selfFileName = 2131232347;

    public static final int selfFileSize = 2131232348;

    public static final int selfFileType = 2131232349;

    public static final int selfImportData = 2131232350;

    public static final int selfImportMap = 2131232351;

    public static final int selfLocate = 2131232352;

    public static final int selfShareBox = 2131232353;

    public static final int selfShareData = 2131232354;

    public static final int self_chat = 2131232355;

    public static final int self_chat_box = 2131232356;

    public static final int self_face_url = 2131232357;

    public static final int self_img = 2131232358;

    public static final int self_menu = 2131232359;

    public static final int self_message = 2131232360;

    public static final int self_nickname = 2131232361;

    public static final int self_time = 2131232362;

    public static final int sendBox = 2131232363;

    public static final int sendBtn = 2131232364;

    public static final int sendEmojiBox = 2131232365;

    public static final int sendMessage = 2131232366;

    public static final int sendMoreBox = 2131232367;

    public static final int send_search_btn = 2131232368;

    public static final int setBarrageBtn = 2131232369;

    public static final int setBarrageView = 2131232370;

    public static final int setCurrentLocation = 2131232371;

    public static final int setDFMControl = 2131232372;

    public static final int setFollowDirection = 2131232373;

    public static final int setFollowLocation = 2131232374;

    public static final int setGuass = 2131232375;

    public static final int setGuassFragment = 2131232376;

    public static final int setHideAllCollectionTitle = 2131232377;

    public static final int setLocationAccuracy = 2131232378;

    public static final int setMapColorFilterBtn = 2131232379;

    public static final int setMapToCenter = 2131232380;

    public static final int setOfflineBtn = 2131232381;

    public static final int setPointStyle = 2131232382;

    public static final int setPointStyleBack = 2131232383;

    public static final int setScreenOnBtn = 2131232384;

    public static final int setShow3dControl = 2131232385;

    public static final int setShowGpsInfo = 2131232386;

    public static final int setTextView = 2131232387;

    public static final int shareBox = 2131232390;

    public static final int shareBtn = 2131232391;

    public static final int shareDataBox = 2131232392;

    public static final int shareDataBtn = 2131232393;

    public static final int shareDataName = 2131232394;

    public static final int shareFileName = 2131232395;

    public static final int shareFileType = 2131232396;

    public static final int shareLocateBtn = 2131232397;

    public static final int shareLocation = 2131232398;

    public static final int shareMapBox = 2131232399;

    public static final int shareMapName = 2131232400;

    public static final int shareMapSource = 2131232401;

    public static final int shareMapSourceBox = 2131232402;

    public static final int shareShareData = 2131232403;

    public static final int share_btn = 2131232404;

    public static final int share_map_data = 2131232405;

    public static final int share_partner = 2131232406;

    public static final int showBtn = 2131232410;

    public static final int showCenterCrossBtn = 2131232411;

    public static final int showCheckImg = 2131232412;

    public static final int showCheckMapControlBtnsSet = 2131232413;

    public static final int showConversationImage = 2131232414;

    public static final int showImg = 2131232417;

    public static final int showImgBtn = 2131232418;

    public static final int showImgOnMap = 2131232419;

    public static final int showMore = 2131232420;

    public static final int showMoreBtnIcon = 2131232421;

    public static final int showMoreBtnText = 2131232422;

    public static final int showOnMap = 2131232423;

    public static final int showSendEmojieBox = 2131232424;

    public static final int showSendMoreBox = 2131232425;

    public static final int showVipTips = 2131232427;

    public static final int show_group_item = 2131232428;

    public static final int showgauss = 2131232429;

    public static final int showlatlng = 2131232430;

    public static final int sky_beidou_text = 2131232434;

    public static final int sky_galileo_text = 2131232435;

    public static final int sky_glonass_text = 2131232436;

    public static final int sky_in_view_text = 2131232437;

    public static final int sky_irnss_text = 2131232438;

    public static final int sky_japan_text = 2131232439;

    public static final int sky_legend_card = 2131232440;

    public static final int sky_legend_circle = 2131232441;

    public static final int sky_legend_hexagon1 = 2131232442;

    public static final int sky_legend_in_view = 2131232443;

    public static final int sky_legend_not_in_view = 2131232444;

    public static final int sky_legend_oval = 2131232445;

    public static final int sky_legend_pentagon = 2131232446;

    public static final int sky_legend_shape_line11a = 2131232447;

    public static final int sky_legend_shape_line12a = 2131232448;

    public static final int sky_legend_shape_line13a = 2131232449;

    public static final int sky_legend_shape_line16a = 2131232450;

    public static final int sky_legend_shape_line16b = 2131232451;

    public static final int sky_legend_shape_line1a = 2131232452;

    public static final int sky_legend_shape_line1b = 2131232453;

    public static final int sky_legend_shape_line2a = 2131232454;

    public static final int sky_legend_shape_line2b = 2131232455;

    public static final int sky_legend_shape_line3a = 2131232456;

    public static final int sky_legend_shape_line3b = 2131232457;

    public static final int sky_legend_shape_line4a = 2131232458;

    public static final int sky_legend_shape_line4b = 2131232459;

    public static final int sky_legend_shape_line5a = 2131232460;

    public static final int sky_legend_shape_line5b = 2131232461;

    public static final int sky_legend_square = 2131232462;

    public static final int sky_legend_title = 2131232463;

    public static final int sky_legend_triangle = 2131232464;

    public static final int sky_legend_used_in_fix = 2131232465;

    public static final int sky_navstar = 2131232466;

    public static final int sky_not_in_view_text = 2131232467;

    public static final int sky_shape_gnss_title = 2131232468;

    public static final int sky_shape_in_view_title = 2131232469;

    public static final int sky_shape_legend_card = 2131232470;

    public static final int sky_shape_legend_gnss = 2131232471;

    public static final int sky_shape_legend_in_view = 2131232472;

    public static final int sky_used_in_fix_text = 2131232473;

    public static final int sky_view = 2131232474;

    public static final int slow = 2131232476;

    public static final int sosBtn = 2131232486;

    public static final int soundDiscView = 2131232487;

    public static final int splash_container = 2131232495;

    public static final int splash_image = 2131232496;

    public static final int startDownloadBtn = 2131232508;

    public static final int startDrawCollection = 2131232509;

    public static final int startDrawDrawRoad = 2131232510;

    public static final int startDrawMeasure = 2131232511;

    public static final int startDrawPolygonIcon = 2131232512;

    public static final int startDrawPolygonText = 2131232513;

    public static final int startFreeDrawIcon = 2131232514;

    public static final int startFreeDrawText = 2131232515;

    public static final int startNewRecord = 2131232517;

    public static final int startRecordBtn = 2131232518;

    public static final int startRecordLL = 2131232519;

    public static final int startTime = 2131232520;

    public static final int statusImg = 2131232526;

    public static final int statusSwitch = 2131232527;

    public static final int statusbarutil_fake_status_bar_view = 2131232529;

    public static final int statusbarutil_translucent_view = 2131232530;

    public static final int streetMap = 2131232532;

    public static final int streetMapFragment = 2131232533;

    public static final int streetMapList = 2131232534;

    public static final int streetMapManageBtn = 2131232535;

    public static final int street_btn = 2131232536;

    public static final int subdomains = 2131232538;

    public static final int submit_btn = 2131232541;

    public static final int swipeRefresh = 2131232544;

    public static final int switchLoginType = 2131232548;

    public static final int tabLayout = 2131232550;

    public static final int tab_switch_status = 2131232552;

    public static final int takePhotoBtn = 2131232567;

    public static final int tencent_btn = 2131232568;

    public static final int textColor = 2131232571;

    public static final int textSize = 2131232573;

    public static final int textSizeSlider = 2131232574;

    public static final int threeMapBtn = 2131232590;

    public static final int threeMapView = 2131232591;

    public static final int tianxinxianView = 2131232593;

    public static final int time = 2131232594;

    public static final int tips = 2131232595;

    public static final int title = 2131232596;

    public static final int titleColor = 2131232597;

    public static final int titleColorPick = 2131232598;

    public static final int titleColorSet = 2131232599;

    public static final int titlePosition = 2131232601;

    public static final int titlePositionSet = 2131232602;

    public static final int titleSize = 2131232603;

    public static final int titleSizeSet = 2131232604;

    public static final int titleVisbile = 2131232605;

    public static final int toAlum = 2131232608;

    public static final int toCamera = 2131232609;

    public static final int toMapBtn = 2131232610;

    public static final int toPrivacyBtn = 2131232611;

    public static final int toProtocolBtn = 2131232612;

    public static final int toolbar = 2131232614;

    public static final int topoMapView = 2131232617;

    public static final int topo_recyclerview = 2131232618;

    public static final int totalCacheSize = 2131232620;

    public static final int totalLength = 2131232621;

    public static final int totalPointsNum = 2131232622;

    public static final int totalSize = 2131232623;

    public static final int totalUsedTime = 2131232624;

    public static final int trackAlt = 2131232626;

    public static final int trackBtns = 2131232627;

    public static final int trackFinishBtn = 2131232628;

    public static final int trackRecordListView = 2131232629;

    public static final int trackRecordStatus = 2131232630;

    public static final int trackRecordingTips = 2131232631;

    public static final int trackRoadColor = 2131232632;

    public static final int trackRoadLineWidth = 2131232633;

    public static final int trackRoadSetBox = 2131232634;

    public static final int trackSpeed = 2131232635;

    public static final int trackTitle = 2131232636;

    public static final int trackTotalLength = 2131232637;

    public static final int trackType = 2131232638;

    public static final int trackUsedTime = 2131232639;

    public static final int track_pauseBtn = 2131232640;

    public static final int track_pause_img = 2131232641;

    public static final int track_pause_txt = 2131232642;

    public static final int track_record_btn = 2131232643;

    public static final int track_title = 2131232644;

    public static final int track_type = 2131232645;

    public static final int trekFragment = 2131232654;

    public static final int trekList = 2131232655;

    public static final int trek_btn = 2131232656;

    public static final int trek_img = 2131232657;

    public static final int trek_name = 2131232658;

    public static final int tv = 2131232660;

    public static final int tvContent = 2131232661;

    public static final int tv_accuracy = 2131232665;

    public static final int tv_address = 2131232666;

    public static final int tv_address_describe = 2131232667;

    public static final int tv_alt = 2131232668;

    public static final int tv_altitude = 2131232669;

    public static final int tv_azimuth = 2131232670;

    public static final int tv_bearing = 2131232671;

    public static final int tv_cai_count = 2131232674;

    public static final int tv_center_position = 2131232675;

    public static final int tv_cn0 = 2131232676;

    public static final int tv_device_direction = 2131232679;

    public static final int tv_dir_name = 2131232680;

    public static final int tv_distance = 2131232681;

    public static final int tv_elevate = 2131232683;

    public static final int tv_gpsStatusName = 2131232684;

    public static final int tv_gps_time = 2131232685;

    public static final int tv_hasAlmanac = 2131232686;

    public static final int tv_hasEphemeris = 2131232687;

    public static final int tv_ip1 = 2131232689;

    public static final int tv_ip2 = 2131232690;

    public static final int tv_isDefault = 2131232691;

    public static final int tv_is_editor = 2131232692;

    public static final int tv_is_search = 2131232693;

    public static final int tv_latLng = 2131232694;

    public static final int tv_lngLat = 2131232695;

    public static final int tv_location_direction = 2131232697;

    public static final int tv_mapId = 2131232698;

    public static final int tv_mapName = 2131232699;

    public static final int tv_marquee = 2131232700;

    public static final int tv_message = 2131232701;

    public static final int tv_my_position = 2131232703;

    public static final int tv_position = 2131232704;

    public static final int tv_sName = 2131232706;

    public static final int tv_satelliteCanUseCounts = 2131232707;

    public static final int tv_satelliteCounts = 2131232708;

    public static final int tv_satelliteUsingCounts = 2131232709;

    public static final int tv_see_tiems = 2131232710;

    public static final int tv_speed = 2131232711;

    public static final int tv_svid = 2131232712;

    public static final int tv_thumb_count = 2131232713;

    public static final int tv_time = 2131232714;

    public static final int tv_title = 2131232715;

    public static final int tv_usedInfix = 2131232717;

    public static final int txFeedBackFragment = 2131232719;

    public static final int txFeedBackView = 2131232720;

    public static final int updateAppSwitch = 2131232796;

    public static final int updateTips = 2131232797;

    public static final int update_version = 2131232798;

    public static final int uploadBtn = 2131232799;

    public static final int uploadImg = 2131232800;

    public static final int url_servers = 2131232812;

    public static final int url_template = 2131232813;

    public static final int userCenterFragment = 2131232815;

    public static final int userDetailFragment = 2131232816;

    public static final int userExchangeFragment = 2131232817;

    public static final int userHistoryList = 2131232818;

    public static final int userId = 2131232819;

    public static final int userInputText = 2131232820;

    public static final int userMapLL = 2131232821;

    public static final int userMapList = 2131232822;

    public static final int userMapManageBtn = 2131232823;

    public static final int userMarkerIconList = 2131232824;

    public static final int userNickName = 2131232825;

    public static final int userStreetList = 2131232826;

    public static final int user_avatar = 2131232827;

    public static final int user_btn = 2131232828;

    public static final int user_id = 2131232829;

    public static final int user_map_recyclerview = 2131232830;

    public static final int user_name = 2131232831;

    public static final int user_remark = 2131232832;

    public static final int user_sign = 2131232833;

    public static final int usermobile = 2131232834;

    public static final int username = 2131232835;

    public static final int usernameLayout = 2131232836;

    public static final int vioceBtn = 2131232852;

    public static final int vioceFragment = 2131232853;

    public static final int vipBtn = 2131232854;

    public static final int vipBuyTime = 2131232855;

    public static final int vipBuyTimeView = 2131232856;

    public static final int vipGroupBtn = 2131232857;

    public static final int vipIcon = 2131232858;

    public static final int vipTips = 2131232859;

    public static final int vip_name = 2131232860;

    public static final int vip_tips = 2131232861;

    public static final int viptime = 2131232862;

    public static final int vrBtn = 2131232867;

    public static final int vricon = 2131232868;

    public static final int vrtext = 2131232869;

    public static final int watchAdBtn = 2131232870;

    public static final int webView = 2131232871;

    public static final int website = 2131232873;

    public static final int welcome_baseview = 2131232874;

    public static final int wxLoginBtn = 2131232912;

    public static final int wxpay = 2131232913;

    public static final int wxpay_img = 2131232914;

    public static final int zoomBtnStatus = 2131232921;

    public static final int zxingview = 2131232922;

    private id() {}
  }

  public static final class layout {
    public static final int activity_agreement = 2131427356;

    public static final int activity_error = 2131427358;

    public static final int activity_explore_map = 2131427359;

    public static final int activity_feedback = 2131427360;

    public static final int activity_main = 2131427362;

    public static final int activity_maintance = 2131427363;

    public static final int activity_qrcode_scan = 2131427364;

    public static final int activity_save_file = 2131427365;

    public static final int activity_user_pay = 2131427380;

    public static final int activity_welcome = 2131427381;

    public static final int alert_add_drawroad_marker = 2131427383;

    public static final int alert_bind_mobile = 2131427384;

    public static final int alert_change_alipay = 2131427385;

    public static final int alert_change_group_name = 2131427386;

    public static final int alert_change_nick_name = 2131427387;

    public static final int alert_change_password = 2131427388;

    public static final int alert_confirm_delete_user = 2131427389;

    public static final int alert_divide_cash = 2131427390;

    public static final int alert_exchange_partner = 2131427391;

    public static final int alert_exchange_partner_info = 2131427392;

    public static final int alert_export_data_name = 2131427393;

    public static final int alert_import_history_map_fromid = 2131427394;

    public static final int alert_import_map_fromid = 2131427395;

    public static final int alert_import_street_map_fromid = 2131427396;

    public static final int alert_search = 2131427397;

    public static final int alert_search_map_data = 2131427398;

    public static final int alert_search_partner_exchange_user = 2131427399;

    public static final int alert_website = 2131427400;

    public static final int banner_itemhome = 2131427403;

    public static final int banner_itemwelcome = 2131427404;

    public static final int custom_marker_view = 2131427410;

    public static final int fragment_add_moment = 2131427439;

    public static final int fragment_barrage = 2131427440;

    public static final int fragment_compass = 2131427441;

    public static final int fragment_convert_vip = 2131427442;

    public static final int fragment_create_group = 2131427443;

    public static final int fragment_discovery = 2131427444;

    public static final int fragment_divide_list = 2131427445;

    public static final int fragment_divide_user_list = 2131427446;

    public static final int fragment_editor_circle_collection = 2131427447;

    public static final int fragment_editor_draw_road = 2131427448;

    public static final int fragment_editor_drawroad_file = 2131427449;

    public static final int fragment_editor_file = 2131427450;

    public static final int fragment_editor_interest = 2131427451;

    public static final int fragment_editor_interest_file = 2131427452;

    public static final int fragment_editor_line_collection = 2131427453;

    public static final int fragment_editor_line_measure = 2131427454;

    public static final int fragment_editor_measure_file = 2131427455;

    public static final int fragment_editor_point_collection = 2131427456;

    public static final int fragment_editor_polygon_collection = 2131427457;

    public static final int fragment_editor_polygon_measure = 2131427458;

    public static final int fragment_editor_track_record = 2131427459;

    public static final int fragment_explore_map = 2131427460;

    public static final int fragment_expolre = 2131427461;

    public static final int fragment_export_file = 2131427462;

    public static final int fragment_feedback_list = 2131427463;

    public static final int fragment_friend_application = 2131427464;

    public static final int fragment_geovis_history = 2131427465;

    public static final int fragment_group_application = 2131427466;

    public static final int fragment_group_member_list = 2131427467;

    public static final int fragment_gyroscode = 2131427468;

    public static final int fragment_histort_earth = 2131427469;

    public static final int fragment_history_map = 2131427470;

    public static final int fragment_home = 2131427471;

    public static final int fragment_home_search = 2131427472;

    public static final int fragment_im = 2131427473;

    public static final int fragment_im_group_conversation = 2131427474;

    public static final int fragment_im_group_detail = 2131427475;

    public static final int fragment_im_group_invite = 2131427476;

    public static final int fragment_im_user_detail = 2131427477;

    public static final int fragment_img_geography = 2131427478;

    public static final int fragment_import_file = 2131427480;

    public static final int fragment_left_manage_collection = 2131427481;

    public static final int fragment_left_manage_drawroad = 2131427482;

    public static final int fragment_left_manage_interest = 2131427483;

    public static final int fragment_left_manage_measure = 2131427484;

    public static final int fragment_left_manage_trackrecord = 2131427485;

    public static final int fragment_light = 2131427486;

    public static final int fragment_login = 2131427487;

    public static final int fragment_main = 2131427488;

    public static final int fragment_map_download = 2131427489;

    public static final int fragment_map_download_manage = 2131427490;

    public static final int fragment_map_review = 2131427491;

    public static final int fragment_map_share_data_review = 2131427492;

    public static final int fragment_message_list = 2131427493;

    public static final int fragment_moment_add = 2131427494;

    public static final int fragment_moment_detail = 2131427495;

    public static final int fragment_moment_list = 2131427496;

    public static final int fragment_moment_map = 2131427497;

    public static final int fragment_paromotion = 2131427498;

    public static final int fragment_partner = 2131427499;

    public static final int fragment_partner_divide_list = 2131427500;

    public static final int fragment_partner_list = 2131427501;

    public static final int fragment_permission = 2131427502;

    public static final int fragment_protractor = 2131427503;

    public static final int fragment_rule = 2131427504;

    public static final int fragment_satellite = 2131427505;

    public static final int fragment_set_guass = 2131427506;

    public static final int fragment_street_map = 2131427507;

    public static final int fragment_trek = 2131427508;

    public static final int fragment_user_about = 2131427509;

    public static final int fragment_user_center = 2131427510;

    public static final int fragment_user_detail = 2131427511;

    public static final int fragment_user_exchange = 2131427512;

    public static final int fragment_user_feedback = 2131427513;

    public static final int fragment_vioce = 2131427514;

    public static final int include_direction_control = 2131427517;

    public static final int include_discovery_view = 2131427518;

    public static final int include_drawroad_info = 2131427519;

    public static final int include_free_draw_btns = 2131427520;

    public static final int include_gps_sky_legend_card = 2131427521;

    public static final int include_history_map_btn = 2131427522;

    public static final int include_interest_info = 2131427523;

    public static final int include_list = 2131427524;

    public static final int include_location_info_view = 2131427525;

    public static final int include_luopan_btn = 2131427526;

    public static final int include_map_add_clooection = 2131427527;

    public static final int include_map_add_drawroad = 2131427528;

    public static final int include_map_add_measure = 2131427529;

    public static final int include_map_btn = 2131427530;

    public static final int include_map_btn_fullscreen = 2131427531;

    public static final int include_map_rewrite_clooection = 2131427532;

    public static final int include_map_send_locate = 2131427533;

    public static final int include_nodata = 2131427534;

    public static final int include_nologin = 2131427535;

    public static final int include_point_info = 2131427536;

    public static final int include_recyclerview = 2131427537;

    public static final int include_satellite_status = 2131427538;

    public static final int include_search_d = 2131427539;

    public static final int include_search_dm = 2131427540;

    public static final int include_search_dms = 2131427541;

    public static final int include_toolbar = 2131427542;

    public static final int include_track_record = 2131427543;

    public static final int infowindow_area_polygon = 2131427544;

    public static final int infowindow_img_geography = 2131427545;

    public static final int infowindow_marker = 2131427546;

    public static final int infowindow_measureline = 2131427547;

    public static final int infowindow_measurepolygon = 2131427548;

    public static final int infowindow_polygon = 2131427549;

    public static final int infowindow_polyline = 2131427550;

    public static final int infowindow_trackrecord_polyline = 2131427551;

    public static final int item_17ditu_user_info = 2131427552;

    public static final int item_area_child_download_list = 2131427553;

    public static final int item_area_child_list = 2131427554;

    public static final int item_area_download_list = 2131427555;

    public static final int item_area_list = 2131427556;

    public static final int item_child_user_order_list = 2131427557;

    public static final int item_discovery_list = 2131427558;

    public static final int item_discovery_type = 2131427559;

    public static final int item_divide_list = 2131427560;

    public static final int item_divide_user_list = 2131427561;

    public static final int item_dropdown = 2131427562;

    public static final int item_emoji_list = 2131427563;

    public static final int item_explore_child_type = 2131427564;

    public static final int item_explore_list = 2131427565;

    public static final int item_explore_type = 2131427566;

    public static final int item_export_file_list = 2131427567;

    public static final int item_feedback = 2131427568;

    public static final int item_friend_list = 2131427569;

    public static final int item_geovis_history_years = 2131427570;

    public static final int item_group_application = 2131427571;

    public static final int item_group_chat_box = 2131427572;

    public static final int item_group_conversation = 2131427573;

    public static final int item_group_invite = 2131427574;

    public static final int item_group_list = 2131427575;

    public static final int item_group_member_list = 2131427576;

    public static final int item_historymap = 2131427577;

    public static final int item_homesearch_discovery_list = 2131427578;

    public static final int item_hot_city = 2131427579;

    public static final int item_img_geography_list = 2131427580;

    public static final int item_import_file_list = 2131427584;

    public static final int item_interest_img = 2131427585;

    public static final int item_interest_info_img = 2131427586;

    public static final int item_interest_type_item = 2131427587;

    public static final int item_interest_type_list = 2131427588;

    public static final int item_luopan = 2131427589;

    public static final int item_map = 2131427590;

    public static final int item_map_data = 2131427591;

    public static final int item_map_data_path = 2131427592;

    public static final int item_map_history = 2131427593;

    public static final int item_map_search_data = 2131427594;

    public static final int item_map_zdy = 2131427595;

    public static final int item_marker_icon_item = 2131427596;

    public static final int item_marker_icon_list = 2131427597;

    public static final int item_moment = 2131427598;

    public static final int item_moment_comment = 2131427599;

    public static final int item_moment_img_list = 2131427600;

    public static final int item_navi_paths = 2131427601;

    public static final int item_overlay_child = 2131427602;

    public static final int item_overlay_group = 2131427603;

    public static final int item_partner = 2131427605;

    public static final int item_partner_list = 2131427606;

    public static final int item_satellite_list = 2131427607;

    public static final int item_search_address = 2131427608;

    public static final int item_search_item = 2131427609;

    public static final int item_sharemap = 2131427610;

    public static final int item_track_list = 2131427611;

    public static final int item_trek = 2131427612;

    public static final int item_user_exchange = 2131427613;

    public static final int item_user_marker = 2131427614;

    public static final int item_user_pay = 2131427615;

    public static final int item_usermap = 2131427616;

    public static final int layout_custom_progress_dialog_view = 2131427617;

    public static final int layout_empty = 2131427618;

    public static final int layout_error = 2131427619;

    public static final int layout_fotter_loadmore = 2131427620;

    public static final int layout_loading = 2131427621;

    public static final int mfr_message_layout = 2131427662;

    public static final int pop_area_download_select = 2131427713;

    public static final int pop_area_select = 2131427714;

    public static final int pop_bonuspack_bubble = 2131427715;

    public static final int pop_camera_photo_select = 2131427716;

    public static final int pop_change_group_join_type = 2131427717;

    public static final int pop_edit_history_map = 2131427718;

    public static final int pop_edit_street_map = 2131427719;

    public static final int pop_edit_user_map = 2131427720;

    public static final int pop_historymap_manage = 2131427721;

    public static final int pop_interest_path = 2131427722;

    public static final int pop_luopan_select = 2131427723;

    public static final int pop_manage_loacte_collection_path = 2131427724;

    public static final int pop_manage_map_data = 2131427725;

    public static final int pop_manage_net_collection_path = 2131427726;

    public static final int pop_map_navagation = 2131427727;

    public static final int pop_mapdata = 2131427728;

    public static final int pop_mapdata_path = 2131427729;

    public static final int pop_mapselect = 2131427730;

    public static final int pop_measure_path = 2131427731;

    public static final int pop_overlay_select = 2131427732;

    public static final int pop_save_img = 2131427733;

    public static final int pop_set_point_style = 2131427734;

    public static final int pop_setting = 2131427735;

    public static final int pop_setting_draw = 2131427736;

    public static final int pop_setting_draw_road = 2131427737;

    public static final int pop_setting_im = 2131427738;

    public static final int pop_setting_map = 2131427739;

    public static final int pop_setting_measure = 2131427740;

    public static final int pop_setting_others = 2131427741;

    public static final int pop_setting_track_record = 2131427742;

    public static final int pop_sharemap = 2131427743;

    public static final int pop_streetmap_manage = 2131427744;

    public static final int pop_tool_select = 2131427745;

    public static final int pop_trek_select = 2131427746;

    public static final int pop_usermap_manage = 2131427747;

    public static final int pop_vip_detail = 2131427748;

    public static final int view_guide_bottom = 2131427797;

    public static final int view_guide_left = 2131427798;

    public static final int view_guide_right = 2131427799;

    public static final int view_guide_tips = 2131427800;

    public static final int view_guide_tips_right = 2131427801;

    private layout() {}
  }

  public static final class menu {
    public static final int menu_album = 2131558401;

    public static final int menu_conversation = 2131558402;

    public static final int menu_data_manage = 2131558403;

    public static final int menu_divide = 2131558404;

    public static final int menu_editor_map_data = 2131558405;

    public static final int menu_editor_map_data_file = 2131558406;

    public static final int menu_explore = 2131558407;

    public static final int menu_feedback = 2131558408;

    public static final int menu_geovishistory = 2131558409;

    public static final int menu_historymap_operate = 2131558410;

    public static final int menu_im = 2131558411;

    public static final int menu_im_geography = 2131558412;

    public static final int menu_im_group_memberlist_add = 2131558413;

    public static final int menu_importexportfile_operate = 2131558414;

    public static final int menu_importfile = 2131558415;

    public static final int menu_light = 2131558416;

    public static final int menu_message = 2131558417;

    public static final int menu_moment = 2131558418;

    public static final int menu_paromotion = 2131558419;

    public static final int menu_partner = 2131558420;

    public static final int menu_txfeedback = 2131558421;

    public static final int menu_user_center = 2131558422;

    public static final int menu_usermap_operate = 2131558423;

    private menu() {}
  }

  public static final class mipmap {
    public static final int ic_launcher = 2131623953;

    public static final int ic_launcher_foreground = 2131623955;

    public static final int ic_launcher_round = 2131623956;

    private mipmap() {}
  }

  public static final class navigation {
    public static final int main_navation = 2131689472;

    private navigation() {}
  }

  public static final class string {
    public static final int abouturs = 2131886109;

    public static final int accept = 2131886110;

    public static final int agc_02CAC09AC82718922B7A47188A3EF7CB928CA8D0EBE456FE3A763223DC25E33E = 2131886111;

    public static final int agc_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470 = 2131886112;

    public static final int agc_0692DAD5D21427E7CCE627E8DC1ED71FDB307EBDC4DFB3A554BC60FCCE38E034 = 2131886113;

    public static final int agc_0DC3A56C1AC03D404A409264B0AED075A38F9EB082F5057704EA33D4B5B9B9C9 = 2131886114;

    public static final int agc_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F = 2131886115;

    public static final int agc_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8 = 2131886116;

    public static final int agc_1F79ACBA9BD8A7666759524C3052C88689CBB5873811854517CBBE65DC268EAA = 2131886117;

    public static final int agc_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E = 2131886118;

    public static final int agc_346F273384FE025F17324187A93E7E3BFB08DD081290E00F942EE066625A31DD = 2131886119;

    public static final int agc_35623988AD86DCDA34F1257D6E93F34177702C6302115D897E60D38E0816CD35 = 2131886120;

    public static final int agc_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3 = 2131886121;

    public static final int agc_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934 = 2131886122;

    public static final int agc_3FC6CD8093B4922272D7E36E11F6576A13C3767B8DFE7E7C806E0B096B233E18 = 2131886123;

    public static final int agc_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536 = 2131886124;

    public static final int agc_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3 = 2131886125;

    public static final int agc_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136 = 2131886126;

    public static final int agc_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB = 2131886127;

    public static final int agc_4E59F3D37D339A997CACA4A0C457DAA94A1F044555D950F1F9835B0B6F600D38 = 2131886128;

    public static final int agc_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5 = 2131886129;

    public static final int agc_55A14C88686718883C90D427958F540EC05210E430ED915D772D8F34C350D08B = 2131886130;

    public static final int agc_56BB9FCDF7DAFDC12F18BE8BF765769B14E090D615353A1FF24238CC17EF2F2F = 2131886131;

    public static final int agc_5B1EF301F6E8D26793B9699E972C1FE3B4563543360C2A380F9C42CED9967B7B = 2131886132;

    public static final int agc_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E = 2131886133;

    public static final int agc_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544 = 2131886134;

    public static final int agc_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4 = 2131886135;

    public static final int agc_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890 = 2131886136;

    public static final int agc_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6 = 2131886137;

    public static final int agc_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98 = 2131886138;

    public static final int agc_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0 = 2131886139;

    public static final int agc_7AE336DAB422A03E8E8A5A88C60ACA96939FAAC47AFC07F2870F0CAD9FB9C952 = 2131886140;

    public static final int agc_82EF8D63B2BE36159522C21C4D086D73D713FEEEE73A9F1FAF569DFCE12A4EAD = 2131886141;

    public static final int agc_836CE23119A6E21FA622B66B25341D1D32735FAA2839B33D60C4D59B7AD62151 = 2131886142;

    public static final int agc_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB = 2131886143;

    public static final int agc_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F = 2131886144;

    public static final int agc_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68 = 2131886145;

    public static final int agc_8EC943399EB9730C69A7B8E4E46D24911E8F900AC2F52A3DF251327694CD8EFA = 2131886146;

    public static final int agc_921057513A7C8EA60A9AB168E9BE65F5A2A40F47A2725FF4CDDC8793353BD4D3 = 2131886147;

    public static final int agc_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B = 2131886148;

    public static final int agc_9DC49C8F80976A4BBF66BAEB9E45411D48B9FF330496D999644E7835EBBC949C = 2131886149;

    public static final int agc_A957AA80726AF0C438189B1E3703E5FF6FE072D7AEA1E90C98FC5AD863C11F19 = 2131886150;

    public static final int agc_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0 = 2131886151;

    public static final int agc_B27AF20A9C5C1AF5C9321B038A090D4201968080E00BC532C796B6B908962865 = 2131886152;

    public static final int agc_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B = 2131886153;

    public static final int agc_B67855847386884DB0CC7F366F0BDBE5590016B80BB3F5DD82FCAB6DA71B308E = 2131886154;

    public static final int agc_B9EAB77AB7FDFB9A9577EEAC5B15C13D00CD198883FD8D2BCF6CD048B1DB8EAC = 2131886155;

    public static final int agc_BBDF9F0726A01601D4E4BF9E72773A433618FB3F7514B54A33FF474E7DAB506D = 2131886156;

    public static final int agc_BC901C8B36CDC03EBB04723478E129DF780D638FD72D54B370EA8D3B66E0F004 = 2131886157;

    public static final int agc_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666 = 2131886158;

    public static final int agc_C4330BAE8FC09BD4A959CF04DAEE8EFE115C9EDA57BA69F3289EE86FD4D9202E = 2131886159;

    public static final int agc_C5B898FED8EB426373F5B7236223347292A472BFE8B3AF180298BA6A87272CB5 = 2131886160;

    public static final int agc_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB = 2131886161;

    public static final int agc_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19 = 2131886162;

    public static final int agc_D96112F0F656550C8068DE16CF313478D253DDAF4E18EEE01F6D94CA6DD5013F = 2131886163;

    public static final int agc_E0F2A5F770721323CD9E494601CD2DD641D0544D4AD53BF2F693C48164005168 = 2131886164;

    public static final int agc_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633 = 2131886165;

    public static final int agc_EE001E9D3CDF6CA23C0A5C2EBFBC2CBC03C17F2BF79DC1B5241B449FE461874D = 2131886166;

    public static final int agc_F56D9E20C47154729D3F411FD73FA2BDDF0330EB0A9873ACC352CC371FC5A767 = 2131886167;

    public static final int agc_F8EBEB2E04C248348C1BA7F1864FC2965663846860E09D6B39E6EA5DE4E88862 = 2131886168;

    public static final int agc_FD0DD1D94F57432D9B43A79F2E139F3DEFAF32FD2DEAB955F17285863E78F8A5 = 2131886169;

    public static final int agree_btn_name = 2131886197;

    public static final int agreement_content = 2131886198;

    public static final int agreement_tips = 2131886199;

    public static final int agreement_title = 2131886200;

    public static final int and_str = 2131886202;

    public static final int app_intro = 2131886205;

    public static final int app_name = 2131886206;

    public static final int author = 2131886208;

    public static final int author_name = 2131886209;

    public static final int back = 2131886211;

    public static final int bindQQ = 2131886214;

    public static final int bindmobile = 2131886215;

    public static final int bindweixin = 2131886216;

    public static final int cancel = 2131886242;

    public static final int canceluser = 2131886243;

    public static final int choose_theme_color = 2131886247;

    public static final int choose_theme_color_summary = 2131886248;

    public static final int clear_cache = 2131886249;

    public static final int collection = 2131886253;

    public static final int company_name = 2131886254;

    public static final int confirm = 2131886256;

    public static final int confirm_delete_str = 2131886257;

    public static final int contact = 2131886259;

    public static final int copyright = 2131886261;

    public static final int copyright_summary = 2131886262;

    public static final int copyright_tip = 2131886263;

    public static final int current_version = 2131886264;

    public static final int data = 2131886275;

    public static final int datemanage = 2131886276;

    public static final int defaultLatLngLabel = 2131886277;

    public static final int delete = 2131886282;

    public static final int do_agree = 2131886283;

    public static final int done = 2131886284;

    public static final int editorPassword = 2131886297;

    public static final int editornickname = 2131886298;

    public static final int enterQQ = 2131886299;

    public static final int error_occurred = 2131886302;

    public static final int exchange_vip = 2131886303;

    public static final int fullscreen = 2131886321;

    public static final int fullscreen_exit = 2131886322;

    public static final int github_url = 2131886323;

    public static final int history_map = 2131886329;

    public static final int in_china = 2131886340;

    public static final int inputCaptcha = 2131886344;

    public static final int inputPhone = 2131886345;

    public static final int input_title = 2131886346;

    public static final int interest = 2131886349;

    public static final int kefu = 2131886352;

    public static final int latlng = 2131886353;

    public static final int loading = 2131886354;

    public static final int location = 2131886357;

    public static final int login = 2131886358;

    public static final int loginout = 2131886359;

    public static final int luwang = 2131886360;

    public static final int mainfragment = 2131886372;

    public static final int map_resource = 2131886374;

    public static final int measure = 2131886401;

    public static final int mycollection = 2131886461;

    public static final int mydiscovery = 2131886462;

    public static final int myfavorite = 2131886463;

    public static final int mymeasure = 2131886464;

    public static final int myrecord = 2131886465;

    public static final int myroad = 2131886466;

    public static final int new_version = 2131886470;

    public static final int nobind = 2131886474;

    public static final int open_project = 2131886481;

    public static final int open_project_tips = 2131886482;

    public static final int ouputhistory = 2131886509;

    public static final int out_china = 2131886510;

    public static final int password = 2131886511;

    public static final int pleaseRead = 2131886520;

    public static final int privacy_name = 2131886523;

    public static final int project_address = 2131886524;

    public static final int protocal_name = 2131886525;

    public static final int quit_tips = 2131886529;

    public static final int quite_btn_name = 2131886530;

    public static final int record = 2131886533;

    public static final int register = 2131886534;

    public static final int response = 2131886535;

    public static final int response_contact_des = 2131886536;

    public static final int response_des = 2131886537;

    public static final int response_des_title = 2131886538;

    public static final int response_title = 2131886539;

    public static final int road = 2131886540;

    public static final int search = 2131886544;

    public static final int search_address = 2131886545;

    public static final int setting = 2131886553;

    public static final int setting_about = 2131886554;

    public static final int setting_base = 2131886555;

    public static final int setting_exit = 2131886556;

    public static final int setting_mode = 2131886557;

    public static final int setting_modetip = 2131886558;

    public static final int setting_other = 2131886559;

    public static final int setting_project = 2131886560;

    public static final int setting_top = 2131886561;

    public static final int setting_toptip = 2131886562;

    public static final int setting_version = 2131886563;

    public static final int splash = 2131886565;

    public static final int submit = 2131886568;

    public static final int tool = 2131886585;

    public static final int tubi = 2131886587;

    public static final int update_version = 2131886612;

    public static final int usebook = 2131886613;

    public static final int userID = 2131886614;

    public static final int user_center = 2131886615;

    public static final int user_exchange_vip = 2131886616;

    public static final int userheader = 2131886617;

    public static final int username = 2131886618;

    public static final int wms_layer = 2131886622;

    private string() {}
  }

  public static final class style {
    public static final int AppBottomSheetDialogTheme = 2131951625;

    public static final int AppModalStyle = 2131951626;

    public static final int AppTheme = 2131951627;

    public static final int AppTheme_AppBarOverlay = 2131951628;

    public static final int AppTheme_PopupOverlay = 2131951629;

    public static final int BottomAnimation = 2131951896;

    public static final int BottomDialogAnimation = 2131951897;

    public static final int BottomDialogStyle = 2131951898;

    public static final int FullScreenDialog = 2131951926;

    public static final int Fullscreen = 2131951927;

    public static final int FullscreenTheme = 2131951928;

    public static final int LeftAnimation = 2131951929;

    public static final int LoadingFullscreenTheme = 2131951930;

    public static final int RightAnimation = 2131952015;

    public static final int Theme_一起看地图 = 2131952302;

    public static final int TopAnimation = 2131952410;

    public static final int Widget_MaterialComponents_Button_OutlinedButton = 2131952669;

    private style() {}
  }

  public static final class styleable {
    public static final int[] OutlinedTextView = {
      2130904212, 2130904213
    };

    public static final int OutlinedTextView_strokeColor = 0;

    public static final int OutlinedTextView_strokeWidth = 1;

    public static final int[] RulerView = {
      2130903786, 2130903790, 2130903792, 2130903796, 2130903982, 2130904317, 2130904335, 2130904489
    };

    public static final int RulerView_lengthOfRuler = 0;

    public static final int RulerView_lineColor = 1;

    public static final int RulerView_lineLength = 2;

    public static final int RulerView_lineWidth = 3;

    public static final int RulerView_pOrn = 4;

    public static final int RulerView_textColor = 5;

    public static final int RulerView_textSize = 6;

    public static final int RulerView_xOry = 7;

    public static final int[] ScrollTextView = {
      2130904118, 2130904119
    };

    public static final int ScrollTextView_scrollSpeed = 0;

    public static final int ScrollTextView_scrollTextColor = 1;

    private styleable() {}
  }

  public static final class xml {
    public static final int file_paths = 2132082689;

    public static final int file_paths1 = 2132082690;

    public static final int network_security_config = 2132082692;

    private xml() {}
  }
}
