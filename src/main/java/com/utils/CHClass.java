/*
 * Holds three private strings: two base addresses, and a registration query whose one format slot
 * takes a device id.
 */
package com.utils;

public class CHClass {

    private String macUrl = "http://data.example/idacmsfh/data/list/mac_list.json";

    private String newHost = "http://home.example:8082/";

    private String registerBody = "index.php/api?action=userreg&device_id=%s&returntype=0";
}
