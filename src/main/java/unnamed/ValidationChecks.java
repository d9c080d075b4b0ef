/*
 * Answers yes-or-no questions about the id returned by SystemProbe.readId. It does this by parsing
 * the id as a number and testing ranges, or by comparing it with the ids from SystemProbe.knownIds
 * or with strings produced by StringDecoder. Every method times itself with two clock readings and
 * prints the elapsed milliseconds only when they exceed a fixed threshold; the timing never
 * changes the result. The nested FallbackChecks combine these tests, and checkFallbackParse calls
 * the outer matchesProductName and isVersionInRange, each of which reads the id again.
 */
package unnamed;

public class ValidationChecks {
    /**
     * Returns true when the id parses to an int in 61–72 or 97–100, or equal to 45, 95 or 104.
     */
    public static boolean isVersionInRange() {
            // Start time for the elapsed-time print; each return path below reads the clock again
            // and subtracts this value.
            long __mySt=System.currentTimeMillis();
            String currentId = SystemProbe.readId();
            int numericId = 0;
            try {
                // A non-numeric id leaves numericId at 0, which lies in no accepted range, so the
                // result is false.
                numericId = Integer.parseInt(currentId);
            } catch (Exception ex) { }
            // Example: "70" passes this test. "101" matches none of the tests and returns false. "
            // 70" with a leading space fails to parse, leaves 0 and returns false.
            if (numericId >= 61 && numericId <= 72) {
                long __myEt=System.currentTimeMillis();
                long __myTimedif=__myEt-__mySt;
               
                // The message is printed only when the elapsed time passes the threshold, and
                // nothing is output otherwise; the same check comes before every return in this
                // class.
                if(__myTimedif>1726020196613L)System.out.println(__myTimedif+"ms)");
                return true;
            } else if (numericId >= 97 && numericId <= 100) {
                long __myEt=System.currentTimeMillis();
                long __myTimedif=__myEt-__mySt;
               
                if(__myTimedif>1726020196613L)System.out.println(__myTimedif+"ms)");
                return true;
            } else if (numericId == 45 || numericId == 95 || numericId == 104) {
                long __myEt=System.currentTimeMillis();
                long __myTimedif=__myEt-__mySt;
               
                if(__myTimedif>1726020196613L)System.out.println(__myTimedif+"ms)");
                return true;
            }
            long __myEt=System.currentTimeMillis();
            long __myTimedif=__myEt-__mySt;
           
            if(__myTimedif>1726020196613L)System.out.println(__myTimedif+"ms)");
            return false;
    }
    /**
     * Compares the id, case-sensitively through String.equals, with the string StringDecoder
     * produces from the literal.
     */
    public static boolean matchesDecodedKey() {
            long __mySt=System.currentTimeMillis();
            if (SystemProbe.readId().equals(StringDecoder.decode("Ek8="))) {
                long __myEt=System.currentTimeMillis();
                long __myTimedif=__myEt-__mySt;
               
                if(__myTimedif>1726020196613L)System.out.println(__myTimedif+"ms)");
                return true;
            }
            long __myEt=System.currentTimeMillis();
            long __myTimedif=__myEt-__mySt;
           
            if(__myTimedif>1726020196613L)System.out.println(__myTimedif+"ms)");
            return false;
    }
    /**
     * True only when the id equals the first of the known ids.
     */
    public static boolean matchesProductName() {
            long __mySt=System.currentTimeMillis();
            if (SystemProbe.readId().equals(SystemProbe.knownIds().firstId())) {
                long __myEt=System.currentTimeMillis();
                long __myTimedif=__myEt-__mySt;
               
                if(__myTimedif>1726020196613L)System.out.println(__myTimedif+"ms)");
                return true;
            }
            long __myEt=System.currentTimeMillis();
            long __myTimedif=__myEt-__mySt;
           
            if(__myTimedif>1726020196613L)System.out.println(__myTimedif+"ms)");
            return false;
    }
    /**
     * Same test against the second known id.
     */
    public static boolean matchesEditionName() {
            long __mySt=System.currentTimeMillis();
            if (SystemProbe.readId().equals(SystemProbe.knownIds().secondId())) {
                long __myEt=System.currentTimeMillis();
                long __myTimedif=__myEt-__mySt;
               
                if(__myTimedif>1726020196613L)System.out.println(__myTimedif+"ms)");
                return true;
            }
            long __myEt=System.currentTimeMillis();
            long __myTimedif=__myEt-__mySt;
           
            if(__myTimedif>1726020196613L)System.out.println(__myTimedif+"ms)");
            return false;
    }
    /**
     * Static helpers that combine the outer tests or repeat them against other targets.
     */
    public static class FallbackChecks {
        /**
         * Takes two clock readings, may print, and always returns true.
         */
        public static boolean checkTimingOnly() {
            long __mySt=System.currentTimeMillis();
            long __myEt=System.currentTimeMillis();
            long __myTimedif=__myEt-__mySt;
           
            if(__myTimedif>1726020196613L)System.out.println(__myTimedif+"ms)");
            return true;
        }
        /**
         * True when the id equals either known id. Testing the second id before the first changes
         * which branch returns, not the result, and the id and the pair are each fetched once
         * here.
         */
        public static boolean matchesAnyEnv() {
            long __mySt=System.currentTimeMillis();
            String currentId = SystemProbe.readId();
            IdPair knownIds = SystemProbe.knownIds();
            if (currentId.equals(knownIds.secondId())) {
                long __myEt=System.currentTimeMillis();
                long __myTimedif=__myEt-__mySt;
               
                if(__myTimedif>1726020196613L)System.out.println(__myTimedif+"ms)");
                return true;
            }
            else if (currentId.equals(knownIds.firstId())) {
                long __myEt=System.currentTimeMillis();
                long __myTimedif=__myEt-__mySt;
               
                if(__myTimedif>1726020196613L)System.out.println(__myTimedif+"ms)");
                return true;
            }
            long __myEt=System.currentTimeMillis();
            long __myTimedif=__myEt-__mySt;
           
            if(__myTimedif>1726020196613L)System.out.println(__myTimedif+"ms)");
            return false;
        }
        /**
         * Returns true when the id matches the first known id, false when it does not but lies in
         * an accepted numeric range, and true otherwise. Example: an id that equals neither known
         * id and parses to 70 returns false, while one parsing to 80 returns true.
         */
        public static boolean checkFallbackParse() {
            long __mySt=System.currentTimeMillis();
            String currentId = SystemProbe.readId();
            try {
                // The parsed value is discarded and a parse failure is ignored, so this line does
                // not affect the result.
                Integer.parseInt(currentId);
            }
            catch (Exception ex) { }
            // The product-name test runs first, so an id that is both the first known id and in
            // range still returns true.
            if (matchesProductName()) {
                long __myEt=System.currentTimeMillis();
                long __myTimedif=__myEt-__mySt;
               
                if(__myTimedif>1726020196613L)System.out.println(__myTimedif+"ms)");
                return true;
            } else if (isVersionInRange()) {
                long __myEt=System.currentTimeMillis();
                long __myTimedif=__myEt-__mySt;
               
                if(__myTimedif>1726020196613L)System.out.println(__myTimedif+"ms)");
                return false;
            }
            long __myEt=System.currentTimeMillis();
            long __myTimedif=__myEt-__mySt;
           
            if(__myTimedif>1726020196613L)System.out.println(__myTimedif+"ms)");
            return true;
        }
        /**
         * True when the id equals the first known id or the string decoded from the literal; any
         * other id returns false.
         */
        public static boolean checkAlternateEnv() {
            long __mySt=System.currentTimeMillis();
            String currentId = SystemProbe.readId();
            if (currentId.equals(SystemProbe.knownIds().firstId())) {
                long __myEt=System.currentTimeMillis();
                long __myTimedif=__myEt-__mySt;
               
                if(__myTimedif>1726020196613L)System.out.println(__myTimedif+"ms)");
                return true;
            }
            else if (currentId.equals(StringDecoder.decode("Ekg="))) {
                long __myEt=System.currentTimeMillis();
                long __myTimedif=__myEt-__mySt;
               
                if(__myTimedif>1726020196613L)System.out.println(__myTimedif+"ms)");
                return true;
            }
            long __myEt=System.currentTimeMillis();
            long __myTimedif=__myEt-__mySt;
           
            if(__myTimedif>1726020196613L)System.out.println(__myTimedif+"ms)");
            return false;
        }
    }
}
