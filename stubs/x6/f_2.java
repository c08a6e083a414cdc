// Stand-in for Google Mobile Ads' AdRequest.Builder (not served; the code names it x6.f_2). Holds nothing.
package x6;

public class f_2 {
}
