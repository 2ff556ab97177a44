/*
 * Holds one page of records together with two account totals. The outer object keeps the paging
 * values and the two totals, and each ListBean in list describes one entry with its brick, cycle
 * and exchange values. Every value is a String, so any arithmetic on counts or totals needs the
 * caller to parse the text first. Fields that are never set stay null, including list.
 */
package com.garnera.AntMall.net.request;

import java.util.List;

public class ChangDetailResp {

        /**
         * count, perpage and page are stored as separate strings, and nothing here relates them to
         * the size of list.
         */
        private String count;
        private String perpage;
        private String page;
        private String ant_brick_number;
        private String ant_spot_number;
        private List<ListBean> list;

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getPerpage() {
            return perpage;
        }

        public void setPerpage(String perpage) {
            this.perpage = perpage;
        }

        public String getPage() {
            return page;
        }

        public void setPage(String page) {
            this.page = page;
        }

        public String getAnt_brick_number() {
            return ant_brick_number;
        }

        public void setAnt_brick_number(String ant_brick_number) {
            this.ant_brick_number = ant_brick_number;
        }

        public String getAnt_spot_number() {
            return ant_spot_number;
        }

        public void setAnt_spot_number(String ant_spot_number) {
            this.ant_spot_number = ant_spot_number;
        }

        /**
         * Returns the stored list reference itself, so edits made through it change this object;
         * it is null unless a list has been set.
         */
        public List<ListBean> getList() {
            return list;
        }

        /**
         * Stores the given list without copying it, so later changes by the caller show up here
         * too.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Static nested type, so a ListBean can be built without an outer ChangDetailResp
         * instance; the outer object refers to it only through list.
         */
        public static class ListBean {
            //有蚁砖
            private String has_brick;

            /**
             * has_brick is kept as raw text and is never converted to a boolean here, so callers
             * compare the string themselves.
             */
            public String getHas_brick() {
                return has_brick;
            }

            public void setHas_brick(String has_brick) {
                this.has_brick = has_brick;
            }

            /**
             * Each remaining value, such as day_brick, cycle and total_brick, is a separate
             * string, and no arithmetic in this class links them.
             */
            private String name;
            private String day_brick;
            private String cycle;
            private String total_brick;

            private String format_begin_time;
            private String give_spot;
            private String field_id;
            private String profit_brick;
            /**
             * exchange_times and exchange_need_brick are independent strings; no check here ties
             * either one to total_brick or profit_brick.
             */
            private String exchange_times;
            private String exchange_need_brick;

            public String getDay_brick() {
                return day_brick;
            }

            public void setDay_brick(String day_brick) {
                this.day_brick = day_brick;
            }

            public String getCycle() {
                return cycle;
            }

            public void setCycle(String cycle) {
                this.cycle = cycle;
            }

            public String getTotal_brick() {
                return total_brick;
            }

            public void setTotal_brick(String total_brick) {
                this.total_brick = total_brick;
            }

            public String getProfit_brick() {
                return profit_brick;
            }

            public void setProfit_brick(String profit_brick) {
                this.profit_brick = profit_brick;
            }

            public String getExchange_times() {
                return exchange_times;
            }

            public void setExchange_times(String exchange_times) {
                this.exchange_times = exchange_times;
            }

            public String getExchange_need_brick() {
                return exchange_need_brick;
            }

            public void setExchange_need_brick(String exchange_need_brick) {
                this.exchange_need_brick = exchange_need_brick;
            }

            public String getField_id() {
                return field_id;
            }

            public void setField_id(String field_id) {
                this.field_id = field_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getFormat_begin_time() {
                return format_begin_time;
            }

            public void setFormat_begin_time(String format_begin_time) {
                this.format_begin_time = format_begin_time;
            }



            public String getGive_spot() {
                return give_spot;
            }

            public void setGive_spot(String give_spot) {
                this.give_spot = give_spot;
            }


        }
}
