/*
 * Applies a language change or refresh requested by the page, with the "param" entry parsed as a
 * JSON object. A "language" key stores the new type in LanguagePreferences, marks LanguageManager
 * ready and loaded, and reloads the config with false. An "update" of 1 reloads it with true. Both
 * act only while BaseDomainUrlManger reports prepared, and no reply is sent to the page.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.command;

import com.brameza.mobilegroup.base.preference.BaseDomainUrlManger;

import app.language.LanguageManager;
import app.prefs.LanguagePreferences;
import app.resource.CommandContext;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 语言国际化
 */
public class CommandLanguageChange implements Command
{

    @Override
    public void execute(Map map, CommandContext commandcontext)
    {
        try
        {
            String str = String.valueOf(map.get("param"));
            JSONObject jsonObject = new JSONObject(str);
            if (jsonObject.has("language"))
            {
                // A non-string value, such as a number, throws ClassCastException; the catch below
                // takes it and the request is dropped.
                final String language = (String) jsonObject.get("language");
                LanguageManager instance = LanguageManager.instance;
                if (BaseDomainUrlManger.getInstance().isPrepared())
                {
                    /**
                     * 将是否已经处理过语言更新功能的标识设置为 true
                     */
                    instance.ready = true;
                    // Both flags are set before the type is stored and the config is reloaded.
                    instance.loaded = true;
                    // 将语言种类存储进pref中
                    LanguagePreferences.getInstance().setString(LanguagePreferences.KEY_CURRENT_TYPE, language);
                    // 更新
                    instance.configModel.loadLanguageConfig(instance.wordsModel, false);
                }
            } else if (jsonObject.has("update"))
            {
                // optInt gives 0 for a missing or non-numeric value, so only 1 triggers a reload;
                // when both keys are present, "language" wins.
                if (1 == jsonObject.optInt("update"))
                {
                    LanguageManager instance = LanguageManager.instance;
                    if (BaseDomainUrlManger.getInstance().isPrepared())
                    {
                        // 更新
                        instance.configModel.loadLanguageConfig(instance.wordsModel, true);
                    }
                }
            }

        } catch (JSONException | ClassCastException e)
        {
        }
    }

    @Override
    public String name()
    {
        return "brameza.ecampus.application.languageChange";
    }
}
