// Stand-in for the mobile ads SDK's AdRequest and AdRequest.Builder (obfuscated names as the callers use them; not served here).
package w2

class e_2(builder: a_2) {
    class a_2
}
