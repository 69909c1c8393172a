/*
 * Supplies fixed, in-code data for the app's screens: two groups of rows for the personal page,
 * the list of translation languages, the eight home categories with one colour per position, and a
 * canned JSON course catalogue. Nothing is read from disk or network and no state is kept. Each
 * list method builds a new ArrayList on every call, so a caller may sort or edit its copy without
 * affecting other callers. The home entries and the JSON are linked only by numeric id: each home
 * entry's third field equals the id of one top-level title in the JSON.
 */
package com.hx.lib_common.config;

import com.hx.lib_common.R;
import com.hx.lib_common.bean.LanguageBean;
import com.hx.lib_common.bean.MineBean;

import java.util.ArrayList;
import java.util.List;

public class AppDataSourse {

    /**
     * 我的页面数据
     */
    public static List<MineBean> getMinne(){
        // The order of the adds is the order of the returned list. The first two rows carry a
        // contact value as the third argument and the last two pass an empty string, so anything
        // rendering that field must cope with an empty value. The first two rows share one icon
        // resource, and so do the last two.
        List<MineBean> minneBeans = new ArrayList<>();
        minneBeans.add(new MineBean(R.mipmap.ic_my_service , "客服电话" , "13800000000"));
        minneBeans.add(new MineBean(R.mipmap.ic_my_service , "客服QQ" , "10000000"));
        minneBeans.add(new MineBean(R.mipmap.ic_log_out , "免费领取VIP" , ""));
        minneBeans.add(new MineBean(R.mipmap.ic_log_out , "填写邀请码" , ""));
        return minneBeans;
    }

    /**
     * 我的页面数据
     */
    public static List<MineBean> getMinne2(){
        // Same MineBean shape as getMinne, but every row passes an empty third field. The last two
        // rows share one icon, so code that tells these rows apart has to use position or the
        // title text, not the icon.
        List<MineBean> minneBeans = new ArrayList<>();
        minneBeans.add(new MineBean(R.mipmap.ic_my_feedback, "意见反馈", ""));
        minneBeans.add(new MineBean(R.mipmap.ic_my_about_us, "关于我们", ""));
        minneBeans.add(new MineBean(R.mipmap.ic_log_out, "注销账号", ""));
        minneBeans.add(new MineBean(R.mipmap.ic_log_out, "退出登录", ""));
        return minneBeans;
    }

    /**
     * 获取语言类型数据
     */
    public static List<LanguageBean> getTranslationLanguage(){
        // Each LanguageBean pairs a Chinese display name with a language code, and the list holds
        // 22 entries in a fixed order. The codes mix two- and three-letter forms (for example "zh"
        // and "yue", "jp" and "kor"), so lookups should compare the code strings exactly rather
        // than assume one standard format.
        List<LanguageBean> translationLanguage = new ArrayList<>();
        translationLanguage.add(new LanguageBean("中文", "zh"));
        translationLanguage.add(new LanguageBean("英语",  "en"));
        translationLanguage.add(new LanguageBean("粤语",   "yue"));
        translationLanguage.add(new LanguageBean("文言文", "wyw"));
        translationLanguage.add(new LanguageBean("日语",  "jp"));
        translationLanguage.add(new LanguageBean("韩语", "kor"));
        translationLanguage.add(new LanguageBean("法语", "fra"));
        translationLanguage.add(new LanguageBean("西班牙语", "spa"));
        translationLanguage.add(new LanguageBean("泰语", "th"));
        translationLanguage.add(new LanguageBean("阿拉伯语", "ara"));
        translationLanguage.add(new LanguageBean("俄语",   "ru"));
        translationLanguage.add(new LanguageBean("葡萄牙语", "pt"));
        translationLanguage.add(new LanguageBean("意大利语", "it"));
        translationLanguage.add(new LanguageBean("希腊语", "el"));
        translationLanguage.add(new LanguageBean("荷兰语", "nl"));
        translationLanguage.add(new LanguageBean("波兰语", "pl"));
        translationLanguage.add(new LanguageBean("越南语", "vie"));
        translationLanguage.add(new LanguageBean("瑞典语", "swe"));
        translationLanguage.add(new LanguageBean("捷克语", "cs"));
        translationLanguage.add(new LanguageBean("匈牙利语", "hu"));
        translationLanguage.add(new LanguageBean("罗马尼亚语", "rom"));
        // Traditional Chinese has its own code, separate from the "zh" entry at index 0.
        translationLanguage.add(new LanguageBean("繁体中文", "cht"));
        return translationLanguage;
    }


    /**
     * 首页列表数据
     */
    public static List<MineBean> getHomeTypeData(){
        // Eight entries, and the third field is not a count but the id of a top-level title in
        // getCourseData's JSON. For example, "行业词表" carries "1409", which is the id of the JSON
        // group named "行业词表". The id is stored as a String, so a caller comparing it with the
        // JSON's numeric id must convert one side.
        List<MineBean> mineBeans=new ArrayList<>();
        mineBeans.add(new MineBean(R.mipmap.icon_hycb_1, "行业词表", "1409"));
        // This label differs by one character from the JSON group name for id 1372, so matching
        // this entry to its group by name would fail. The id still matches.
        mineBeans.add(new MineBean(R.mipmap.icon_nlts_2, "能立提升", "1372"));
        mineBeans.add(new MineBean(R.mipmap.icon_yzsh_3, "优质生活", "1430"));
        mineBeans.add(new MineBean(R.mipmap.icon_kscb_4 , "考试词表","1225"));
        mineBeans.add(new MineBean(R.mipmap.icon_dxyy_5 , "大学英语","1364"));
        mineBeans.add(new MineBean(R.mipmap.icon_czyy_6 , "初中英语","1315"));
        // Likewise, the JSON names group 1280 "小学" rather than "小学英语", so only the id links them.
        mineBeans.add(new MineBean(R.mipmap.icon_xxyy_7  , "小学英语","1280"));
        // The order here differs from the JSON, where the groups appear by ascending id (1225,
        // 1280, up to 1430). Position in this list therefore cannot be used as an index into the
        // JSON list.
        mineBeans.add(new MineBean(R.mipmap.icon_gzyy, "高中英语", "1348"));
        return mineBeans;
    }

    /**
     * 获取不同条目颜色
     */
    public static int getColour( int position){
        // Maps a list position 0–7 to one of eight colour resource ids, one per entry of
        // getHomeTypeData. For example, position 3 ("考试词表") gets col_classify_4. The result is a
        // resource id, so the caller must resolve it through the Android resources before using it
        // as a colour value.
        switch (position){
            case 0:
                return R.color.col_classify_1;
            case 1:
                return R.color.col_classify_2;
            case 2:
                return R.color.col_classify_3;
            case 3:
                return R.color.col_classify_4;
            case 4:
                return R.color.col_classify_5;
            case 5:
                return R.color.col_classify_6;
            case 6:
                return R.color.col_classify_7;
            case 7:
                return R.color.col_classify_8;
        }
        // Any position outside 0–7, including a negative one, falls through to 0, which is not a
        // valid Android resource id. Resolving 0 as a colour throws Resources.NotFoundException,
        // so callers with more than eight items have to keep the position in range themselves.
        return 0;
    }

    /**
     * 获取课程数据
     */
    public static String getCourseData(){
        // Returns the catalogue as JSON text rather than parsed objects, so the caller must parse
        // it on each use. The top object has code 1, result "success" and a list of 8 groups. Each
        // group has a title with titleType 1 and pid 0, and a titleList whose items have titleType
        // 2 and a pid equal to their parent title's id; for example, "大学英语四级" has pid 1225, the id
        // of "考试词表". The group titles carry 0 for endks and endcs, while every child carries
        // nonzero values.
        return "{\"code\":1,\"result\":\"success\",\"list\":[{\"title\":{\"endks\":0,\"titleType\":1,\"endName\":\"考试词表\",\"endcs\":0,\"pid\":0,\"id\":1225},\"titleList\":[{\"endks\":261,\"titleType\":2,\"endName\":\"大学英语四级\",\"endcs\":5198,\"pid\":1225,\"id\":1226},{\"endks\":1284,\"titleType\":2,\"endName\":\"成人考试\",\"endcs\":25591,\"pid\":1225,\"id\":1229},{\"endks\":57,\"titleType\":2,\"endName\":\"BEC商务英语\",\"endcs\":1129,\"pid\":1225,\"id\":1239},{\"endks\":199,\"titleType\":2,\"endName\":\"英语翻译考试\",\"endcs\":3972,\"pid\":1225,\"id\":1242},{\"endks\":130,\"titleType\":2,\"endName\":\"大学英语六级\",\"endcs\":2581,\"pid\":1225,\"id\":1246},{\"endks\":277,\"titleType\":2,\"endName\":\"考研词汇\",\"endcs\":5534,\"pid\":1225,\"id\":1249},{\"endks\":202,\"titleType\":2,\"endName\":\"GMAT\",\"endcs\":3997,\"pid\":1225,\"id\":1252},{\"endks\":11,\"titleType\":2,\"endName\":\"SAT考试\",\"endcs\":215,\"pid\":1225,\"id\":1256},{\"endks\":218,\"titleType\":2,\"endName\":\"高考\",\"endcs\":4336,\"pid\":1225,\"id\":1258},{\"endks\":42,\"titleType\":2,\"endName\":\"托业考试必备\",\"endcs\":838,\"pid\":1225,\"id\":1262},{\"endks\":245,\"titleType\":2,\"endName\":\"TOEFL必备词汇\",\"endcs\":4883,\"pid\":1225,\"id\":1264},{\"endks\":228,\"titleType\":2,\"endName\":\"雅思必备词汇\",\"endcs\":4541,\"pid\":1225,\"id\":1266},{\"endks\":375,\"titleType\":2,\"endName\":\"GRE考试必备词汇\",\"endcs\":7496,\"pid\":1225,\"id\":1268},{\"endks\":243,\"titleType\":2,\"endName\":\"MBA联考词汇\",\"endcs\":4847,\"pid\":1225,\"id\":1270},{\"endks\":271,\"titleType\":2,\"endName\":\"研究生入学考试\",\"endcs\":5404,\"pid\":1225,\"id\":1272},{\"endks\":105,\"titleType\":2,\"endName\":\"专四必备词汇\",\"endcs\":2097,\"pid\":1225,\"id\":1274},{\"endks\":47,\"titleType\":2,\"endName\":\"专八必备词汇\",\"endcs\":937,\"pid\":1225,\"id\":1276},{\"endks\":12,\"titleType\":2,\"endName\":\"B级考试附加词汇\",\"endcs\":230,\"pid\":1225,\"id\":1278}]},{\"title\":{\"endks\":0,\"titleType\":1,\"endName\":\"小学\",\"endcs\":0,\"pid\":0,\"id\":1280},\"titleList\":[{\"endks\":64,\"titleType\":2,\"endName\":\"小学牛津版\",\"endcs\":1166,\"pid\":1280,\"id\":1281},{\"endks\":57,\"titleType\":2,\"endName\":\"小学深圳版\",\"endcs\":1027,\"pid\":1280,\"id\":1294},{\"endks\":15,\"titleType\":2,\"endName\":\"河北版小学英语\",\"endcs\":211,\"pid\":1280,\"id\":1306}]},{\"title\":{\"endks\":0,\"titleType\":1,\"endName\":\"初中英语\",\"endcs\":0,\"pid\":0,\"id\":1315},\"titleList\":[{\"endks\":123,\"titleType\":2,\"endName\":\"初中牛津版\",\"endcs\":2405,\"pid\":1315,\"id\":1316},{\"endks\":140,\"titleType\":2,\"endName\":\"初中人教版\",\"endcs\":2729,\"pid\":1315,\"id\":1323},{\"endks\":93,\"titleType\":2,\"endName\":\"仁爱版\",\"endcs\":1797,\"pid\":1315,\"id\":1329},{\"endks\":96,\"titleType\":2,\"endName\":\"初中河北版\",\"endcs\":1874,\"pid\":1315,\"id\":1336},{\"endks\":43,\"titleType\":2,\"endName\":\"新初中人教版\",\"endcs\":837,\"pid\":1315,\"id\":1343},{\"endks\":17,\"titleType\":2,\"endName\":\"冀教版\",\"endcs\":323,\"pid\":1315,\"id\":1346}]},{\"title\":{\"endks\":0,\"titleType\":1,\"endName\":\"高中英语\",\"endcs\":0,\"pid\":0,\"id\":1348},\"titleList\":[{\"endks\":136,\"titleType\":2,\"endName\":\"高中牛津版\",\"endcs\":2667,\"pid\":1348,\"id\":1349},{\"endks\":119,\"titleType\":2,\"endName\":\"高中人教版\",\"endcs\":2312,\"pid\":1348,\"id\":1356}]},{\"title\":{\"endks\":0,\"titleType\":1,\"endName\":\"大学英语\",\"endcs\":0,\"pid\":0,\"id\":1364},\"titleList\":[{\"endks\":240,\"titleType\":2,\"endName\":\"大学英语精读\",\"endcs\":4757,\"pid\":1364,\"id\":1365}]},{\"title\":{\"endks\":0,\"titleType\":1,\"endName\":\"能力提升\",\"endcs\":0,\"pid\":0,\"id\":1372},\"titleList\":[{\"endks\":247,\"titleType\":2,\"endName\":\"新概念英语\",\"endcs\":4885,\"pid\":1372,\"id\":1373},{\"endks\":181,\"titleType\":2,\"endName\":\"美国英语\",\"endcs\":3588,\"pid\":1372,\"id\":1378},{\"endks\":447,\"titleType\":2,\"endName\":\"柯林斯星级词汇\",\"endcs\":8911,\"pid\":1372,\"id\":1384},{\"endks\":175,\"titleType\":2,\"endName\":\"牛津核心3000词汇\",\"endcs\":3482,\"pid\":1372,\"id\":1390},{\"endks\":22,\"titleType\":2,\"endName\":\"短语动词\",\"endcs\":431,\"pid\":1372,\"id\":1393},{\"endks\":163,\"titleType\":2,\"endName\":\"要背就背有用单词\",\"endcs\":3247,\"pid\":1372,\"id\":1395},{\"endks\":3,\"titleType\":2,\"endName\":\"CNNstudentnews\",\"endcs\":48,\"pid\":1372,\"id\":1397},{\"endks\":59,\"titleType\":2,\"endName\":\"基础词汇\",\"endcs\":1161,\"pid\":1372,\"id\":1399},{\"endks\":54,\"titleType\":2,\"endName\":\"Vocabulary5000\",\"endcs\":1075,\"pid\":1372,\"id\":1401},{\"endks\":33,\"titleType\":2,\"endName\":\"Vocabulary22000\",\"endcs\":652,\"pid\":1372,\"id\":1403},{\"endks\":55,\"titleType\":2,\"endName\":\"Vocabulary10000\",\"endcs\":1089,\"pid\":1372,\"id\":1405},{\"endks\":49,\"titleType\":2,\"endName\":\"朗文2000释义词汇\",\"endcs\":976,\"pid\":1372,\"id\":1407}]},{\"title\":{\"endks\":0,\"titleType\":1,\"endName\":\"行业词表\",\"endcs\":0,\"pid\":0,\"id\":1409},\"titleList\":[{\"endks\":131,\"titleType\":2,\"endName\":\"医学英语\",\"endcs\":2609,\"pid\":1409,\"id\":1410},{\"endks\":191,\"titleType\":2,\"endName\":\"计算机常用词汇\",\"endcs\":3820,\"pid\":1409,\"id\":1414},{\"endks\":118,\"titleType\":2,\"endName\":\"金融常用英语词汇\",\"endcs\":2346,\"pid\":1409,\"id\":1416},{\"endks\":18,\"titleType\":2,\"endName\":\"交友常用词汇\",\"endcs\":341,\"pid\":1409,\"id\":1418},{\"endks\":11,\"titleType\":2,\"endName\":\"求职常用词汇\",\"endcs\":202,\"pid\":1409,\"id\":1420},{\"endks\":34,\"titleType\":2,\"endName\":\"人力资源词汇\",\"endcs\":675,\"pid\":1409,\"id\":1422},{\"endks\":14,\"titleType\":2,\"endName\":\"外贸行业必备\",\"endcs\":263,\"pid\":1409,\"id\":1424},{\"endks\":92,\"titleType\":2,\"endName\":\"建筑专业词汇\",\"endcs\":1836,\"pid\":1409,\"id\":1426},{\"endks\":17,\"titleType\":2,\"endName\":\"化学（高分子）专业词汇\",\"endcs\":327,\"pid\":1409,\"id\":1428}]},{\"title\":{\"endks\":0,\"titleType\":1,\"endName\":\"优质生活\",\"endcs\":0,\"pid\":0,\"id\":1430},\"titleList\":[{\"endks\":745,\"titleType\":2,\"endName\":\"经典文学名著\",\"endcs\":14738,\"pid\":1430,\"id\":1431},{\"endks\":40,\"titleType\":2,\"endName\":\"玩游戏必看\",\"endcs\":769,\"pid\":1430,\"id\":1451},{\"endks\":16,\"titleType\":2,\"endName\":\"体育词汇集锦\",\"endcs\":320,\"pid\":1430,\"id\":1455},{\"endks\":3,\"titleType\":2,\"endName\":\"过年必用单词\",\"endcs\":46,\"pid\":1430,\"id\":1457},{\"endks\":7,\"titleType\":2,\"endName\":\"身体各部位名称\",\"endcs\":130,\"pid\":1430,\"id\":1459},{\"endks\":19,\"titleType\":2,\"endName\":\"看美剧攻略\",\"endcs\":363,\"pid\":1430,\"id\":1461},{\"endks\":26,\"titleType\":2,\"endName\":\"生活常用词汇\",\"endcs\":514,\"pid\":1430,\"id\":1463},{\"endks\":19,\"titleType\":2,\"endName\":\"海外生活-美食篇\",\"endcs\":366,\"pid\":1430,\"id\":1465},{\"endks\":13,\"titleType\":2,\"endName\":\"海外生活-家居篇\",\"endcs\":252,\"pid\":1430,\"id\":1467},{\"endks\":11,\"titleType\":2,\"endName\":\"海外生活-气象篇\",\"endcs\":203,\"pid\":1430,\"id\":1469},{\"endks\":12,\"titleType\":2,\"endName\":\"旅行相关单词\",\"endcs\":229,\"pid\":1430,\"id\":1471},{\"endks\":2,\"titleType\":2,\"endName\":\"化妆品\",\"endcs\":21,\"pid\":1430,\"id\":1473},{\"endks\":7,\"titleType\":2,\"endName\":\"颜色\",\"endcs\":133,\"pid\":1430,\"id\":1475},{\"endks\":11,\"titleType\":2,\"endName\":\"动物\",\"endcs\":202,\"pid\":1430,\"id\":1477},{\"endks\":6,\"titleType\":2,\"endName\":\"植物\",\"endcs\":119,\"pid\":1430,\"id\":1479},{\"endks\":11,\"titleType\":2,\"endName\":\"数学术语\",\"endcs\":209,\"pid\":1430,\"id\":1481},{\"endks\":9,\"titleType\":2,\"endName\":\"奥运会相关词\",\"endcs\":161,\"pid\":1430,\"id\":1483},{\"endks\":13,\"titleType\":2,\"endName\":\"电话常用词汇\",\"endcs\":258,\"pid\":1430,\"id\":1485}]}]}";
    }
}
