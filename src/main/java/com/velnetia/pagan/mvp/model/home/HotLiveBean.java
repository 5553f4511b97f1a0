/*
 * Two row types with public fields and matching getters: LiveProgramListBean, a live program with
 * its stream address, status, counts and like state, and SearchGoodsListBean, goods with a name,
 * price text and picture. The outer classes carry no fields.
 */
package com.velnetia.pagan.mvp.model.home;

public class HotLiveBean {
    public static class DataBean {
        public static class LiveProgramListBean {
            public int live_program_id;
            public String live_title;
            public String live_head_pic;
            public String rtmp_url;
            /**
             * 1: about to start, 2: live.
             */
            public int live_status;
            public int views_number;
            /**
             * A string, not a boolean flag.
             */
            public String is_password;
            /**
             * Text, unlike the other counts, so a changed like count goes back in through
             * setLike_num as a string.
             */
            public String like_num;
            public int comment_num;
            public int is_like_status;

            public int getLive_program_id() {
                return live_program_id;
            }

            public String getLive_title() {
                return live_title;
            }

            public String getLive_head_pic() {
                return live_head_pic;
            }

            public String getRtmp_url() {
                return rtmp_url;
            }

            public int getLive_status() {
                return live_status;
            }

            public int getViews_number() {
                return views_number;
            }

            public String getIs_password() {
                return is_password;
            }

            public String getLike_num() {
                return like_num;
            }

            /**
             * The only setter in this file; every other field changes only through its public
             * field.
             */
            public void setLike_num(String like_num) {
                this.like_num = like_num;
            }

            public int getComment_num() {
                return comment_num;
            }

            public int getIs_like_status() {
                return is_like_status;
            }
        }

        public static class SearchGoodsListBean {
            public int goods_id;
            public String goods_name;
            /**
             * The price is kept as a string, not a number.
             */
            public String sub_prices;
            public String goods_pic_one;

            public int getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getSub_prices() {
                return sub_prices;
            }

            public String getGoods_pic_one() {
                return goods_pic_one;
            }
        }
    }
}
