// Stand-in for IronSource's internal controller-ready type com.ironsource.y2 (obfuscated): its
// callback that receives the load-handler holder.
package com.ironsource;

public class y2 {
    public interface d {
        void a(t5 holder);
    }
}
