/*
 * Holds the nineteen String fields of a personal real-name authentication request, from customer
 * identity and verification mode through identity document details, photo paths, callback and
 * redirect addresses, certificate options and page language. Each field has exactly one getter and
 * one setter that store or return the value unchanged, with no validation, defaults or derived
 * state, so every field stays null until its setter runs. Choice-like settings such as
 * page_modify, cert_flag and is_mini_program are kept as Strings, so the class accepts any text
 * for them.
 */
package com.fenvelin.tools.service.contract.bean;

/**
 * Accessors keep the snake_case of the fields, so JavaBean introspection derives property names
 * equal to the field names, for example getCustomer_id gives customer_id; renaming either a
 * field's accessor changes the key a bean-based JSON mapper would use.
 */
public class WorkerFddAuthBean {
        /**
         * 客户标识
         */
        private String customer_id;
        /**
         * 认证方式
         */
        private String verifyed_way;
        /**
         * 页面是否可修改
         */
        private String page_modify;
        /**
         * 认证结果异步通知地址
         */
        private String notify_url;
        /**
         * 页面跳转通知地址
         */
        private String return_url;
        /**
         * 客户姓名
         */
        private String customer_name;
        /**
         * 证件类型
         */
        private String customer_ident_type;
        /**
         * 证件号码
         */
        private String customer_ident_no;
        /**
         * 手机号码
         */
        private String mobile;
        /**
         * 身份证正面照片
         */
        private String ident_front_path;
        /**
         * 身份证反面照片
         */
        private String ident_back_path;
        /**
         * 身份证&头像识别
         */
        private String id_photo_optional;
        /**
         * 结果通知方式
         */
        private String result_type;
        /**
         * 实名认证后，是否生成数字证书
         */
        private String cert_flag;
        /**
         * 认证流程选项
         */
        private String option;
        /**
         * 证书类别
         */
        private String cert_type;
        /**
         * 银行卡号
         */
        private String bank_card_no;
        /**
         * 是否小程序客户
         */
        private String is_mini_program;
        /**
         * 跳转页面语言
         */
        private String lang;
        /**
         * Returns null if setCustomer_id has not been called; nothing here checks that the id is
         * present before the bean is used.
         */
        public String getCustomer_id() {
            return customer_id;
        }
        public void setCustomer_id(String customer_id) {
            this.customer_id = customer_id;
        }
        /**
         * verifyed_way is a free-form String, so any value is stored; this class does not enforce
         * which codes are valid.
         */
        public String getVerifyed_way() {
            return verifyed_way;
        }
        public void setVerifyed_way(String verifyed_way) {
            this.verifyed_way = verifyed_way;
        }
        public String getPage_modify() {
            return page_modify;
        }
        public void setPage_modify(String page_modify) {
            this.page_modify = page_modify;
        }
        public String getNotify_url() {
            return notify_url;
        }
        public void setNotify_url(String notify_url) {
            this.notify_url = notify_url;
        }
        public String getReturn_url() {
            return return_url;
        }
        public void setReturn_url(String return_url) {
            this.return_url = return_url;
        }
        public String getCustomer_name() {
            return customer_name;
        }
        public void setCustomer_name(String customer_name) {
            this.customer_name = customer_name;
        }
        public String getCustomer_ident_type() {
            return customer_ident_type;
        }
        public void setCustomer_ident_type(String customer_ident_type) {
            this.customer_ident_type = customer_ident_type;
        }
        /**
         * Returns the identity document number exactly as stored, with no masking, so logging this
         * value or a serialized bean exposes it in full.
         */
        public String getCustomer_ident_no() {
            return customer_ident_no;
        }
        public void setCustomer_ident_no(String customer_ident_no) {
            this.customer_ident_no = customer_ident_no;
        }
        public String getMobile() {
            return mobile;
        }
        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
        /**
         * Only a path String is kept, not image data, and whether the path points anywhere is not
         * checked.
         */
        public String getIdent_front_path() {
            return ident_front_path;
        }
        public void setIdent_front_path(String ident_front_path) {
            this.ident_front_path = ident_front_path;
        }
        public String getIdent_back_path() {
            return ident_back_path;
        }
        public void setIdent_back_path(String ident_back_path) {
            this.ident_back_path = ident_back_path;
        }
        public String getId_photo_optional() {
            return id_photo_optional;
        }
        public void setId_photo_optional(String id_photo_optional) {
            this.id_photo_optional = id_photo_optional;
        }
        public String getResult_type() {
            return result_type;
        }
        public void setResult_type(String result_type) {
            this.result_type = result_type;
        }
        /**
         * cert_flag is a String rather than a boolean, so values such as true, 1 or null all pass
         * and callers must agree on the encoding.
         */
        public String getCert_flag() {
            return cert_flag;
        }
        public void setCert_flag(String cert_flag) {
            this.cert_flag = cert_flag;
        }
        public String getOption() {
            return option;
        }
        public void setOption(String option) {
            this.option = option;
        }
        public String getCert_type() {
            return cert_type;
        }
        public void setCert_type(String cert_type) {
            this.cert_type = cert_type;
        }
        /**
         * As with the identity number, the bank card number is returned unmasked.
         */
        public String getBank_card_no() {
            return bank_card_no;
        }
        public void setBank_card_no(String bank_card_no) {
            this.bank_card_no = bank_card_no;
        }
        public String getIs_mini_program() {
            return is_mini_program;
        }
        public void setIs_mini_program(String is_mini_program) {
            this.is_mini_program = is_mini_program;
        }
        public String getLang() {
            return lang;
        }
        public void setLang(String lang) {
            this.lang = lang;
        }
        
}
