/*
 * Holds table-name string constants and classifies a table name against a type code. checkTable
 * picks a set of accepted names by type and reports whether the given name equals one of them. The
 * sets range from one name to nine. Names are compared by content with equals, so case and exact
 * spelling matter.
 */
package com.telrovik.voice.day.all.statistics.constant;

import app.codec.LongEncoder;

public class TableName {
    
    /**
     * Each name is produced by LongEncoder during static initialization, so all fifteen are
     * resolved once, when TableName is first used.
     */
    public static final String S_NONE = LongEncoder.encode(-70989390935288L) ;
    public static final String S_AP = LongEncoder.encode(-71019455706360L) ;
    public static final String S_ULK = LongEncoder.encode(-71045225510136L) ;
    public static final String S_NW = LongEncoder.encode(-71083880215800L) ;
    public static final String S_BY = LongEncoder.encode(-71126829888760L) ;
    public static final String S_PC = LongEncoder.encode(-71169779561720L) ;
    public static final String S_DW = LongEncoder.encode(-71212729234680L) ;
    public static final String S_CL = LongEncoder.encode(-71255678907640L) ;
    public static final String S_UC = LongEncoder.encode(-71285743678712L) ;
    public static final String S_CE = LongEncoder.encode(-71311513482488L) ;
    public static final String S_LK = LongEncoder.encode(-71350168188152L) ;
    public static final String S_NS = LongEncoder.encode(-71380232959224L) ;
    public static final String S_CLE = LongEncoder.encode(-71410297730296L) ;
    public static final String S_LOG = LongEncoder.encode(-71444657468664L) ;
    public static final String S_CLN = LongEncoder.encode(-71483312174328L) ;


    
    /**
     * Type codes accepted by checkTable; TYPE_SC shares the default branch with any unlisted code.
     */
    public static final int TYPE_SC = 0;
    public static final int TYPE_UC = 1;
    public static final int TYPE_CLE = 2;
    public static final int TYPE_CE = 3;
    
    /**
     * A null tableName throws NullPointerException, because equals is called on it. For example,
     * type 1 accepts either of two names and type 2 accepts one. Type 7 falls to the default
     * branch and is tested against the nine TYPE_SC names.
     */
    public static boolean checkTable(String tableName, int type){
        if(type == TYPE_UC){
            return tableName.equals(LongEncoder.encode(-70461109957880L))||tableName.equals(LongEncoder.encode(-70486879761656L));
        }else if(type == TYPE_CLE){
            return tableName.equals(LongEncoder.encode(-70521239500024L));
        }else if(type == TYPE_CE){
            return tableName.equals(LongEncoder.encode(-70555599238392L))||tableName.equals(LongEncoder.encode(-70594253944056L));
        }else if(type == 4){
            return tableName.equals(LongEncoder.encode(-70624318715128L));
        }else {
            // TYPE_SC and any other type
            return tableName.equals(LongEncoder.encode(-70654383486200L))||tableName.equals(LongEncoder.encode(-70680153289976L))||tableName.equals(LongEncoder.encode(-70718807995640L))||tableName.equals(LongEncoder.encode(-70761757668600L))||tableName.equals(LongEncoder.encode(-70804707341560L))
                    ||tableName.equals(LongEncoder.encode(-70847657014520L))||tableName.equals(LongEncoder.encode(-70890606687480L))||tableName.equals(LongEncoder.encode(-70920671458552L))||tableName.equals(LongEncoder.encode(-70959326164216L));
        }
    }
    
}
