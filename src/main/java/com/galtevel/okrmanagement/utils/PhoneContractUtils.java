/*
 * Reads every phone number in the device contacts into plain PhoneDto objects. One stateless
 * instance is shared by all callers. getPhone queries the contacts provider for names and numbers,
 * and PhoneDto carries each result plus the sort and spell letters that callers fill in
 * afterwards.
 */
package com.galtevel.okrmanagement.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the phone's address book (needs READ_CONTACTS).
 */
public class PhoneContractUtils {

    private static final PhoneContractUtils INSTANCE = new PhoneContractUtils();

    public static PhoneContractUtils getInstance() {
        return INSTANCE;
    }

    /**
     * One entry per phone number in the address book.
     */
    public List<PhoneDto> getPhone(Context context) {
        List<PhoneDto> list = new ArrayList<>();
        ContentResolver resolver = context.getContentResolver();
        // The column order here fixes the indexes 0 and 1 read below.
        String[] projection = {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER};
        // try-with-resources closes the cursor even when reading throws; a null cursor is allowed
        // and simply yields an empty list.
        try (Cursor cursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, null, null, null)) {
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String name = cursor.getString(0);
                    String number = cursor.getString(1);
                    // A contact with two numbers yields two entries, and duplicates are kept. Null
                    // values become "", and spaces are stripped, so "138 0000 0000" becomes
                    // "13800000000".
                    list.add(new PhoneDto(name == null ? "" : name, number == null ? "" : number.replace(" ", "")));
                }
            }
        }
        return list;
    }

    /**
     * A contact: name and number, plus the letters the contact list sorts and groups by.
     */
    public static class PhoneDto {
        private String name;
        private String telPhone;
        /**
         * Group letter, "A" to "Z" or "#".
         */
        private String sortLetters;
        /**
         * Upper-case pinyin of the name.
         */
        private String spellLetters;

        /**
         * sortLetters and spellLetters stay null until a caller sets them.
         */
        public PhoneDto(String name, String telPhone) {
            this.name = name;
            this.telPhone = telPhone;
        }

        public String getName() {
            return name;
        }

        public String getTelPhone() {
            return telPhone;
        }

        public String getSortLetters() {
            return sortLetters;
        }

        public void setSortLetters(String sortLetters) {
            this.sortLetters = sortLetters;
        }

        public String getSpellLetters() {
            return spellLetters;
        }

        public void setSpellLetters(String spellLetters) {
            this.spellLetters = spellLetters;
        }
    }
}
