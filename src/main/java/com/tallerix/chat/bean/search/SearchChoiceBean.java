package com.tallerix.chat.bean.search;

/**
 * A search condition picked by the user.
 */
public class SearchChoiceBean {
}
